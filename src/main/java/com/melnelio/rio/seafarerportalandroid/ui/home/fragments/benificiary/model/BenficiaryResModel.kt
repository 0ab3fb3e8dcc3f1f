package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Only SaveBankDetailList has an element type; fields typed Any need a cast before use.
 */
data class BenficiaryResModel(
    val AccountTypeList: Any,
    val AirportList: Any,
    val SaveBankDetailList: List<BankAccounts>,
    val BankDetailList: Any,
    val BeneficiaryList: Any,
    val CommonEntity: CommonEntity,
    val MasterList: Any,
    val VesselList: Any
)
