package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Only BankAccountsList and CommonEntity are typed; every other list is Any and stays untyped.
 */
data class BenficiaryResModelv1(
    val AccountTypeList: Any,
    val AirportList: Any,
    val BankAccountsList: List<BankAccountsv1>,
    val BankDetailList: Any,
    val BeneficiaryList: Any,
    val CommonEntity: CommonEntity,
    val MasterList: Any,
    val VesselList: Any
)
