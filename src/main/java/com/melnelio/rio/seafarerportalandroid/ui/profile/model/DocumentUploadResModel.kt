package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Unlike the request model, both fields are read-only and have no defaults.
 */
data class DocumentUploadResModel(
    val CommonEntity: CommonEntity,
    val GeneralResult: List<GeneralResult>
)
