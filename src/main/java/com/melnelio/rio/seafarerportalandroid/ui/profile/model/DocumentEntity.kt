/*
 * Holds one document record as mutable string fields with empty-string defaults, together with
 * display values such as isHeader, Heading, ColorCode, Position and isFade.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor. Dates and
 * flags stay raw strings, so callers must parse or compare them. Equality covers every constructor
 * property, so two rows match only if all fields agree.
 */
data class DocumentEntity(
    var Attachment: String = "",
    var Attachment_Modified_On: String = "",
    var Country: String = "",
    var CountryId: String = "",
    var DocId: String = "",
    var DocTypeId: String = "",
    var Doctype: String = "",
    var DocumentNo: String = "",
    var ExpiryDate: String = "",
    var FileName: String = "",
    var FileUrl: String = "",
    var Flag: String = "",
    var ID: String = "",
    var IsDirect: String = "",
    var IsExpired: String = "",
    var Is_OnBoard: String = "",
    var IssueDate: String = "",
    var IssuePlace: String = "",
    var Name: String = "",
    var National_Doc: String = "",
    var Remarks: String = "",
    var SortOrder: String = "",
    var Verified_By: String = "",
    var Verified_By_Date: String = "",
    var isHeader: Boolean = false,
    var Heading: String = "",
    var ColorCode: String = "",
    var Position: Int = 0,
    var isFade: Boolean = false
) : Serializable {
    // Kept outside the constructor so it takes no part in equals, hashCode, toString or copy
    var uid: Long? = null
}
