/*
 * Maps a JSON response in which only the airport list and the CommonEntity are typed; Gson's
 * SerializedName binds those capitalised JSON keys to the camel-case properties.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * The other lists are declared as Any, so whatever JSON they hold stays untyped and callers must
 * cast it before use.
 */
data class DomesticAirportResMoel(
        val AccountTypeList: Any,
        @SerializedName("AirportList") val airportList: List<Airport>,
        val BankAccountsList: Any,
        val BankDetailList: Any,
        val BeneficiaryList: Any,
        @SerializedName("CommonEntity") val commonEntity: CommonEntity,
        val MasterList: Any,
        val SaveBankDetailList: Any,
        val VesselList: Any
)
