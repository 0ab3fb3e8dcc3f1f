/*
 * Holds the fields of a profile edit request as mutable strings that Gson turns into JSON. Each
 * property maps to a capitalised key: annotated ones through @SerializedName, the rest through
 * their own names, which already match.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so keys
 * missing from the JSON leave empty strings, not nulls. Note that the city key is spelled
 * "Localcity", with a lowercase c. Being Serializable, an instance can go into an Intent or
 * Bundle.
 */
data class EditProfileReqModel(
    var DOMAirportId: String = "",
    var DeviceId: String = "",
    var EmpId: String = "",
    @SerializedName("LocalAddress1") var localAddress1: String = "",
    @SerializedName("LocalAddress2") var localAddress2: String = "",
    @SerializedName("LocalAddress3") var localAddress3: String = "",
    @SerializedName("LocalCountryId") var localCountryId: String = "",
    var LocalCountry: String = "",
    @SerializedName("LocalMobile") var localMobile: String = "",
    @SerializedName("LocalMobileCode") var localMobileCode: String = "",
    @SerializedName("LocalPIN") var localPIN: String = "",
    @SerializedName("LocalPhone1") var localPhone1: String = "",
    @SerializedName("LocalPhone1Code") var localPhone1Code: String = "",
    @SerializedName("LocalPhone2") var localPhone2: String = "",
    @SerializedName("LocalPhone2Code") var localPhone2Code: String = "",
    @SerializedName("LocalStateId") var localStateId: String = "",
    var LocalState: String = "",
    @SerializedName("Localcity") var localcity: String = "",
    @SerializedName("SkypeId") var skypeId: String = ""
) : Serializable
