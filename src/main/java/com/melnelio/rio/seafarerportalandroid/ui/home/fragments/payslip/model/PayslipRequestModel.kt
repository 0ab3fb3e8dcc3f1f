/*
 * Request payload asking for an employee's documents of one type.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model

data class PayslipRequestModel(
    val DeviceId: String,
    val Doc_Type: String,
    val EmpId: String
)
