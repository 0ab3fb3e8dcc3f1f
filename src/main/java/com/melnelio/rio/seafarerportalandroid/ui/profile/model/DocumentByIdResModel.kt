package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Same shape as DocsResModel but immutable.
 */
data class DocumentByIdResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("DocumentEntity") val documentEntity: List<DocumentEntity>
)
