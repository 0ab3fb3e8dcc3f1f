package com.melnelio.rio.seafarerportalandroid.ui.covid.model

/**
 * Every field defaults to an empty string, so it can be built without arguments.
 */
data class ContactDetailsEntity(
    val Id: String = "",
    val CompanyName: String = "",
    val Address: String = "",
    val Email: String = "",
    var Phone1: String = "",
    var Phone2: String = ""
)
