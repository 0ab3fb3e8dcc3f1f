/*
 * Holds one document record for the profile screen, with every attribute, dates included, kept as
 * a String, plus a mutable expiry flag.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

/**
 * Equality, hashCode and copy cover every field, including isExpired, which defaults to false and
 * can change after construction.
 */
data class ValidExpireDocumentsModel(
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
    var isExpired : Boolean=false
)
