/*
 * Gson-mapped attachment record; three properties take Kotlin names through @SerializedName, while
 * the others match their JSON keys as written.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

import com.google.gson.annotations.SerializedName

data class AdditionalAttachment(
    @SerializedName("ContentType") val contentType: String,
    val FileName: String,
    @SerializedName("FileUrl") val fileUrl: String,
    val FileSize: String,
    val Id: String
)
