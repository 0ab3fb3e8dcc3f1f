/*
 * Immutable request body carrying device, document, employee and period identifiers plus remarks,
 * with every field required and non-null.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model

data class PayslipChatInsertReqModel(
    val DeviceId: String,
    val DocId: String,
    val EmpId: String,
    val MonthlyHdId: String,
    val OprType: String,
    val PayslipPeriod: String,
    val Remarks: String,
    val HdId: String
)
