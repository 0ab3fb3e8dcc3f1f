/*
 * Holds the fields of a document-save request as mutable strings plus a list of files, so callers
 * can create it empty and fill in fields one by one.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import java.io.File

/**
 * Every string field defaults to empty except ExpiryDate, which starts as "INS" until a caller
 * overwrites it.
 */
data class SaveDocumentReqModel(
    var EmpId: String = "",
    var DeviceId: String = "",
    var OperationType: String = "",
    var SubOperationType: String = "",
    var DocType: String = "",
    var CountryId: String = "",
    var DocumentId: String = "",
    var DocumentNo: String = "",
    var NationalDoc: String = "",
    var ExpiryDate: String = "INS",
    var IssueDate: String = "",
    var IssuePlace: String = "",
    var Attachment: String = "",
    var Remarks: String = "",
    var Active: String = "",
    var Option: String = "",
    var surveyImagesParts: List<File> = ArrayList(),
    var DocTypeId: String = "",
    var isRenewalReq: String = ""
)
