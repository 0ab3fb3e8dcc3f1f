/*
 * One allotment row; its property names are the JSON keys, since none is renamed.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

data class AllotmentDetail(
    val ALLOTMENT_ID: String,
    val MONTH: String,
    val STATUS: String,
    val TRANSACTION_DATE: String,
    val YEAR: String
)
