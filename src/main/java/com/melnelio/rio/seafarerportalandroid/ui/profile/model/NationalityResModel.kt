/*
 * Gson target for a response whose nationality rows come from the MasterList key; the other lists
 * are typed Any.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Fields typed Any take whatever JSON shape arrives, so only masterList and CommonEntity are
 * strongly typed.
 */
data class NationalityResModel(val AccountTypeList: Any,
                               val AirportList: Any,
                               val BankAccountsList: Any,
                               val BankDetailList: Any,
                               val BeneficiaryList: Any,
                               val CommonEntity: CommonEntity,
                               @SerializedName("MasterList") val masterList: List<NationalityEntity>,
                               val SaveBankDetailList: Any,
                               val VesselList: Any)
