/*
 * Holds one downloadable document's metadata as strings, together with a nullable numeric key
 * marked for auto-generation.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import androidx.room.PrimaryKey

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments; only
 * DocumentId is var and can change after construction.
 */
data class DownloadFilesEntity(
    val Attachment_Modified_On: String = "",
    val Content_Type: String = "",
    val Country: String = "",
    val DocCode: String = "",
    val Doctype: String = "",
    val DocumentNo: String = "",
    val ExpiryDate: String = "",
    val FileName: String = "",
    val FileStreamId: String = "",
    val FileUrl: String = "",
    val Flag: String = "",
    val ID: String = "",
    val IssueDate: String = "",
    val Month: String = "",
    val Name: String = "",
    val SortOrder: String = "",
    val TableType: String = "",
    val Year: String = "",
    var DocumentId: String = ""
) {
    /**
     * uid stays null until a key is assigned; with autoGenerate, Room treats a null key as unset
     * and generates one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Long? = null
}
