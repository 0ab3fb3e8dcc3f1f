/*
 * Holds one pre-joining document record as read by Gson; annotated properties map capitalised JSON
 * keys to lowercase Kotlin names, while the unannotated ones use their own names as keys.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets instances pass through Java object serialization.
 */
data class PrejoiningCheckEntity(
    @SerializedName("ContentType") val contentType: String,
    @SerializedName("DocumentName") val documentName: String,
    val DocumentType: String,
    @SerializedName("FileUrl") val fileUrl: String,
    @SerializedName("Id") val id: String,
    val IsRead: String,
    @SerializedName("IssueDate") var issueDate: String,
    var FileStreamId: String,
    var TableType: String,
    @SerializedName("DocContent") var docContent: String,
    var SeafarerName: String,
    var FileName: String,
    var FileType: String
): Serializable
