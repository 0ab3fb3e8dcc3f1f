/*
 * Deserialized relation response where only the master list has a concrete element type.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Gson matches JSON keys to property names; masterList alone reads key "MasterList".
 */
data class RelationResponseModel(
    val AccountTypeList: Any,
    val AirportList: Any,
    val BankAccountsList: Any,
    val BankDetailList: Any,
    val BeneficiaryList: Any,
    val CommonEntity: CommonEntity,
    @SerializedName("MasterList") val masterList: List<Master>,
    val SaveBankDetailList: Any,
    val VesselList: Any
)
