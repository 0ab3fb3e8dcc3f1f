/*
 * One coverall size entry, tied to a category through parentId.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

import com.google.gson.annotations.SerializedName

data class CoverallSize(
    @SerializedName("Id") val id: String,
    @SerializedName("ParentId") val parentId: String,
    val SizeName: String,
    @SerializedName("Background") var background: String = "false",
)
