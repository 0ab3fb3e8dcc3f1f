package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import java.io.Serializable

/**
 * All fields default to an empty string, never null, so a request can be built with no arguments
 * and filled in later; Serializable allows passing it through Java serialization.
 */
data class EditProfileReqModel(
    var DOMAirportId: String = "",
    var DeviceId: String = "",
    var EmpId: String = "",
    var LocalAddress1: String = "",
    var LocalAddress2: String = "",
    var LocalAddress3: String = "",
    var LocalCountryId: String = "",
    var LocalCountry: String = "",
    var LocalMobile: String = "",
    var LocalMobileCode: String = "",
    var LocalPIN: String = "",
    var LocalPhone1: String = "",
    var LocalPhone1Code: String = "",
    var LocalPhone2: String = "",
    var LocalPhone2Code: String = "",
    var LocalStateId: String = "",
    var LocalState: String = "",
    var Localcity: String = "",
    var SkypeId: String = ""
) : Serializable
