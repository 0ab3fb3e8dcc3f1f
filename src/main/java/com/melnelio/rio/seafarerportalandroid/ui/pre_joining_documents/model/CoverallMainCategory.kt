/*
 * One coverall category; Gson fills id from the JSON key Id.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

import com.google.gson.annotations.SerializedName

data class CoverallMainCategory(
    @SerializedName("Id") val id: String,
    val TypeName: String
)
