/*
 * Carries device, employee, row reference and message type strings, each defaulting to empty.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

data class NotifReadReqModel(
    val DeviceId: String = "",
    val EmpId: String = "",
    val REF_ROW_ID: String = "",
    val MSG_TYPE: String = ""
)
