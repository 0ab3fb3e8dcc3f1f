package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

/**
 * Offset and Rows are strings, so paging numbers such as 0 and 10 are passed as "0" and "10".
 */
data class AllotmentReqModel(
    val DeviceId: String,
    val EmpId: String,
    val Offset: String,
    val Rows: String,
    val Opr_Typ: String
)
