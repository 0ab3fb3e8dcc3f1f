/*
 * Holds the fields of a document update request as mutable properties, so a caller can create an
 * empty instance and set only what it needs.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import java.io.File

/**
 * Each string property defaults to empty except ExpiryDate, which defaults to "INS";
 * surveyImagesParts gets a new empty list per instance, since Kotlin evaluates default arguments
 * on each constructor call.
 */
data class UpdateDocumentReqModel(
    var EmpId: String = "", var DeviceId: String = "", var OperationType: String = "",
    var SubOperationType: String = "",
    var DocType: String = "", var Id: String = "",
    var CountryId: String = "", var DocumentId: String = "",
    var DocumentNo: String = "", var NationalDoc: String = "",
    var ExpiryDate: String = "INS", var IssueDate: String = "",
    var IssuePlace: String = "", var Attachment: String = "",
    var Remarks: String = "", var Active: String = "",
    var Option: String = "", var deletedids: String = "",
    var surveyImagesParts: List<File> = ArrayList(),
    var DocTypeId: String = "",
    var isRenewalReq: String = ""
)
