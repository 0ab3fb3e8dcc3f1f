/*
 * Request fields: the employee, the device and the RECORD_TYPE to fetch.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.model

data class AdminStructureReqModel(
    val EmpId: String,
    val DeviceId: String,
    val RECORD_TYPE: String
)
