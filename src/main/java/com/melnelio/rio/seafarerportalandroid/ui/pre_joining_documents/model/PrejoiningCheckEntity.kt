package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

import java.io.Serializable

/**
 * Serializable only while every property stays Serializable; a field of another type would fail at
 * serialization time.
 */
data class PrejoiningCheckEntity(
    val ContentType: String,
    val DocumentName: String,
    val DocumentType: String,
    val FileUrl: String,
    val Id: String,
    val IsRead: String,
    var IssueDate: String,
    var FileStreamId: String,
    var TableType: String,
    var DocContent: String,
    var SeafarerName: String,
    var FileName: String,
    var FileType: String
): Serializable
