/*
 * Holds one deduction row with every amount, rate and date kept as a string and no defaults;
 * Serializable lets it go into a Bundle or Intent extra.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

import java.io.Serializable

data class Deduction(
    val ALLOTMENT_AMOUNT: String,
    val ALLOTMENT_ID: String,
    val CASH_ADVANCE: String,
    val CURRENCY_CODE: String,
    val DATE: String,
    val EXCHANGE_RATE: String,
    val ID: String,
    val NET_DUE: String,
    val OTHERS: String,
    val PAG_IBIG: String,
    val PHIL_HEALTH: String,
    val SSS: String,
    val SSS_MPF_AMOUNT: String,
    val UNION: String
    ):Serializable {
}
