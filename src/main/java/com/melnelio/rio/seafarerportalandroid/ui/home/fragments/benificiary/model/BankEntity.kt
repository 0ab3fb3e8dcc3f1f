package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

/**
 * Every field defaults to empty, so it can be built without arguments.
 */
data class BankEntity(
    val ActiveRecord: String = "",
     var BankAddress: String = "",
     var BankCity: String = "",
     var BankCode: String = "",
    var BankName: String = "",
    var CountryCode: String ="",
    var SwiftCode: String =""
)
