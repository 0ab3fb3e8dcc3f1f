/*
 * Response that carries the bank accounts list and a common entity. Gson maps the JSON keys
 * BankAccountsList and CommonEntity to the lowercase properties. Fields typed Any take whatever
 * JSON value arrives.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class BenficiaryResModelv1(
    val AccountTypeList: Any,
    val AirportList: Any,
    @SerializedName("BankAccountsList") val bankAccountsList: List<BankAccountsv1>,
    val BankDetailList: Any,
    val BeneficiaryList: Any,
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    val MasterList: Any,
    val VesselList: Any
)
