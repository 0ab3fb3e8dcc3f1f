/*
 * Holds one bank record as plain string fields, covering the bank, its branch and country, routing
 * codes, and an optional intermediary bank.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

import java.io.Serializable

/**
 * Every property is a non-null mutable String that equality and copy() compare or duplicate, and
 * Java Serializable lets instances be written to byte streams.
 */
data class BankDetail(
    var ABA_NO: String,
    var ACTIVE: String,
    var ADDRESS: String,
    var BANK_ID: String,
    var BANK_NAME: String,
    var BRANCH_ID: String,
    var BRANCH_NAME: String,
    var CITY: String,
    var COUNTRY_ID: String,
    var COUNTRY_NAME: String,
    var IFSC_CODE: String,
    var INTERMEDIATE_BANK_NAME: String,
    var INTERMEDIATE_BRANCH_NAME: String,
    var INTERMEDIATE_BRANCH_SWIFTCODE: String,
    var INTERMEDIATORY_ACCOUNT_NO: String,
    var INTERMEDIATORY_BANK_BRANCH_MF_ID: String,
    var INTERMEDIATORY_BANK_ID: String,
    var SORT_CODE: String,
    var SWIFT_CODE: String
): Serializable
