package com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model

/**
 * All amounts are Strings, not numbers, so parse them before doing arithmetic.
 */
data class TotalAmountDeails(
    val Currency: String,
    val TotalAmount: String,
    val TotalDeductionAmount: String,
    val TotalEarningsAmount: String
)
