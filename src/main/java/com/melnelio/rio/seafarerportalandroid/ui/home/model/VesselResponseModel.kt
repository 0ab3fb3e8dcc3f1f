/*
 * Gson-bound response whose typed parts are a common entity and a vessel list.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * SerializedName maps JSON keys CommonEntity and VesselList onto lowercase properties; the Any
 * fields get whatever generic structure Gson builds.
 */
data class VesselResponseModel(
    val AccountTypeList: Any,
    val AirportList: Any,
    val BankAccountsList: Any,
    val BankDetailList: Any,
    val BeneficiaryList: Any,
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    val MasterList: Any,
    val SaveBankDetailList: Any,
    @SerializedName("VesselList") val vesselList: List<Vessel>
)
