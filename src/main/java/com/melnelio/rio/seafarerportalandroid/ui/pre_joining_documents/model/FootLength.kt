/*
 * One foot length size entry; Gson maps the Id, ParentId and SizeName keys to camel-case
 * properties.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

import com.google.gson.annotations.SerializedName

data class FootLength(
    @SerializedName("Id") val id: String,
    @SerializedName("ParentId") val parentId: String,
    @SerializedName("SizeName") val sizeName: String
)
