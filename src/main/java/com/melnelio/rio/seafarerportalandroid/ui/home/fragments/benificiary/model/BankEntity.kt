/*
 * Holds one bank record that Gson fills from JSON, with each annotated property bound to its
 * capitalized JSON key.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and keys absent from the JSON
 * stay empty strings.
 */
data class BankEntity(
    val ActiveRecord: String = "",
     @SerializedName("BankAddress") var bankAddress: String = "",
     @SerializedName("BankCity") var bankCity: String = "",
     @SerializedName("BankCode") var bankCode: String = "",
    @SerializedName("BankName") var bankName: String = "",
    @SerializedName("CountryCode") var countryCode: String ="",
    @SerializedName("SwiftCode") var swiftCode: String =""
)
