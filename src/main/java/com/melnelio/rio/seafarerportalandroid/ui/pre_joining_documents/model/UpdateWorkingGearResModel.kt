package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * The update response carries only the shared CommonEntity and returns no gear lists.
 */
data class UpdateWorkingGearResModel(
    val CommonEntity: CommonEntity
)
