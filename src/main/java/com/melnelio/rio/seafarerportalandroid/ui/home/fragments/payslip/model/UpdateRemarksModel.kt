/*
 * Request payload submitting new remark text for the record named by Id.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model

data class UpdateRemarksModel(
    val DeviceId: String,
    val EmpId: String,
    val Id: String,
    val Remarks: String
)
