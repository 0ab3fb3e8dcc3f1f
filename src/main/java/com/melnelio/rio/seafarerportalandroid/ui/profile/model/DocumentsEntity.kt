/*
 * Holds a single document record as mutable strings, keyed by ID and linked to an employee through
 * EMP_ID.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

/**
 * Every property defaults to an empty string, so the class also gets a no-argument constructor and
 * any field left unset reads as empty.
 */
data class DocumentsEntity(
        var ACTIVE : String = "",
        var ATTACHMENT : String = "",
        var COUNTRY_ID : String = "",
        var DOCUMENT_ID : String = "",
        var DOCUMENT_NO : String = "",
        var EMP_ID : String = "",
        var EXPIRY_DATE : String = "",
        var ID : String = "",
        var ISSUE_DATE : String = "",
        var ISSUE_PLACE: String = "",
        var NATIONAL_DOC: String = "",
        var OPERATION_TYPE : String = "",
        var REMARKS : String = "")
