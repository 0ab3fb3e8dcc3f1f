/*
 * Models a response in which only the bank detail list and the common entity are typed, and every
 * other list is left as Any.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Unannotated properties use their own names as JSON keys, while the two annotated ones map
 * capitalized keys to lowerCamel names.
 */
data class BankResponseModel(
    val AccountTypeList: Any,
    val AirportList: Any,
    val BankAccountsList: Any,
    @SerializedName("BankDetailList") val bankDetailList: List<BankDetail>,
    val BeneficiaryList: Any,
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    val MasterList: Any,
    val SaveBankDetailList: Any,
    val VesselList: Any
)
