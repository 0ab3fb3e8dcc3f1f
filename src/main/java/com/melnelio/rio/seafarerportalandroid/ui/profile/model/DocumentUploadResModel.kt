/*
 * Upload response holding a CommonEntity, read from the JSON key of that name, plus the
 * GeneralResult entries.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class DocumentUploadResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    val GeneralResult: List<GeneralResult>
)
