/*
 * Describes a beneficiary response whose only typed parts are the saved bank accounts and the
 * CommonEntity.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Properties declared Any receive whatever generic value Gson builds from the JSON, so reading
 * them needs casts.
 */
data class BenficiaryResModel(
    val AccountTypeList: Any,
    val AirportList: Any,
    @SerializedName("SaveBankDetailList") val saveBankDetailList: List<BankAccounts>,
    val BankDetailList: Any,
    val BeneficiaryList: Any,
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    val MasterList: Any,
    val VesselList: Any
)
