/*
 * Gson maps the CommonEntity and DocumentEntity JSON keys onto these mutable properties: a
 * CommonEntity plus a DocumentEntity list.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class DocsResModel(
    @SerializedName("CommonEntity") var commonEntity: CommonEntity,
    @SerializedName("DocumentEntity") var documentEntity: List<DocumentEntity>
)
