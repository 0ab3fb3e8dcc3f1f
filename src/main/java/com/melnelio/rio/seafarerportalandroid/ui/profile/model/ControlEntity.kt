/*
 * Holds a flat set of string values in one mutable data class. Every property defaults to an empty
 * string, so an instance can be built with no arguments and only the needed fields assigned
 * afterwards.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

data class ControlEntity(
    var APPLICATION_FLAG: String = "",
    var DOCUMENT_NO: String = "",
    var DOC_CAT_ID: String = "",
    var DOC_TYPE: String = "",
    var DOC_TYPE_ID: String = "",
    var DeviceId: String = "",
    var EmpId: String = "",
    var ID: String = "",
    var MODIFIED_BY: String = "",
    var OPR_TYPE: String = "",
    var OPTION: String = "",
    var SUB_OPR_TYPE: String = "",
    var TAB_NAME: String = "",
    var TRAVEL_ID: String = "",
    var USER_ID: String = "",
    var VSL_OBJ_ID: String = ""
)
