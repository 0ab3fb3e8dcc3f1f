/*
 * Gson reads the FileName and FileURL keys into camel-case properties, while ContentType and Id
 * use their own names.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model

import com.google.gson.annotations.SerializedName

data class AttachmentInfo(
    val ContentType: String,
    @SerializedName("FileName") val fileName: String,
    @SerializedName("FileURL") val fileURL: String,
    val Id: String
)
