package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model

/**
 * CreatedOn alone is var and may be reassigned; IsSeafarer is text, not Boolean.
 */
data class PayslipRemark(
    var CreatedOn: String,
    val DtId: String,
    val FromUser: String,
    val HdId: String,
    val Remarks: String,
    val IsSeafarer: String
)
