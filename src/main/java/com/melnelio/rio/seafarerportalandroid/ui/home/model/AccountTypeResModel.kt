/*
 * Holds the parsed account type response: the accountTypeList entries plus a CommonEntity block,
 * with SerializedName mapping the capitalized JSON keys onto camel-case properties.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class AccountTypeResModel(@SerializedName("AccountTypeList") val accountTypeList : List<AccountType>,
                               val AirportList: Any,
                               val BankAccountsList: Any,
                               val BankDetailList: Any,
                               val BeneficiaryList: Any,
                               @SerializedName("CommonEntity") val commonEntity: CommonEntity,
                               val MasterList: Any,
                               val SaveBankDetailList: Any,
                               val VesselList: Any)
