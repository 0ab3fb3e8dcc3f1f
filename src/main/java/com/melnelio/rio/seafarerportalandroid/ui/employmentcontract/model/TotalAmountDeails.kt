/*
 * Gson model for a contract's totals, mapping four JSON fields (currency plus total, deduction and
 * earnings amounts) kept as strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model

import com.google.gson.annotations.SerializedName

data class TotalAmountDeails(
    @SerializedName("Currency") val currency: String,
    @SerializedName("TotalAmount") val totalAmount: String,
    @SerializedName("TotalDeductionAmount") val totalDeductionAmount: String,
    @SerializedName("TotalEarningsAmount") val totalEarningsAmount: String
)
