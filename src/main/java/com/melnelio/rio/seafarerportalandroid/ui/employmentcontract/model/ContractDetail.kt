package com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model

/**
 * Amount and IsHeader are held as strings, not as numbers or booleans.
 */
data class ContractDetail(
    val Amount: String,
    val ComponentName: String,
    val Currency: String,
    val IsHeader: String
)
