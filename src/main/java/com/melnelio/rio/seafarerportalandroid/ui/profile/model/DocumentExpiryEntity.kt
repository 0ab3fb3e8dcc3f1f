/*
 * Holds one document record, with every field kept as a String and one mutable isExpired flag that
 * stays false unless set at construction or assigned later.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

/**
 * As a data class, equality, hashCode, copy and toString cover all constructor properties, so
 * flipping isExpired changes equality and the hash.
 */
data class DocumentExpiryEntity(
    val Attachment: String,
    val Attachment_Modified_On: String,
    val Country: String,
    val CountryId: String,
    val DocId: String,
    val DocTypeId: String,
    val Doctype: String,
    val DocumentNo: String,
    val ExpiryDate: String,
    val FileName: String,
    val FileUrl: String,
    val Flag: String,
    val ID: String,
    val IsDirect: String,
    val Is_OnBoard: String,
    val IssueDate: String,
    val IssuePlace: String,
    val Name: String,
    val National_Doc: String,
    val Remarks: String,
    val SortOrder: String,
    val Verified_By: String,
    val Verified_By_Date: String,
    var isExpired: Boolean = false
)
