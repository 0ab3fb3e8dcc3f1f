/*
 * Request payload of five string identifiers, including an operation type, for payslip chat.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model

data class PayslipChatReqModel(
    val DeviceId: String,
    val DocId: String,
    val EmpId: String,
    val MonthlyHdId: String,
    val OprType: String
)
