/*
 * Describes one file with name, content type, stream id, URL and document metadata, several fields
 * typed Any.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model

import com.google.gson.annotations.SerializedName

data class DownloadFilesEntity(
    val Attachment_Modified_On: String,
    val Content_Type: String,
    val Country: Any,
    val DocCode: Any,
    val Doctype: String,
    val DocumentNo: Any,
    val ExpiryDate: Any,
    val FileName: String,
    val FileStreamId: String,
    @SerializedName("FileUrl") val fileUrl: String,
    val Flag: Any,
    val ID: String,
    val IssueDate: Any,
    val Month: Any,
    val Name: String,
    val SortOrder: Any,
    val TableType: String,
    val Year: Any
)
