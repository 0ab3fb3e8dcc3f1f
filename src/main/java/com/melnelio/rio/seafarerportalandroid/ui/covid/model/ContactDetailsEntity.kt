/*
 * One contact record parsed by Gson: SerializedName maps capitalised JSON keys onto these
 * properties, Id matches by its own name, and every field defaults to an empty string.
 */
package com.melnelio.rio.seafarerportalandroid.ui.covid.model

import com.google.gson.annotations.SerializedName

data class ContactDetailsEntity(
    val Id: String = "",
    @SerializedName("CompanyName") val companyName: String = "",
    @SerializedName("Address") val address: String = "",
    @SerializedName("Email") val email: String = "",
    @SerializedName("Phone1") var phone1: String = "",
    @SerializedName("Phone2") var phone2: String = ""
)
