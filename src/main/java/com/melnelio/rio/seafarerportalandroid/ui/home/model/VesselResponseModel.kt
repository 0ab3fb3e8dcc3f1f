package com.melnelio.rio.seafarerportalandroid.ui.home.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Only VesselList and CommonEntity are typed; the other lists are non-null Any values.
 */
data class VesselResponseModel(
    val AccountTypeList: Any,
    val AirportList: Any,
    val BankAccountsList: Any,
    val BankDetailList: Any,
    val BeneficiaryList: Any,
    val CommonEntity: CommonEntity,
    val MasterList: Any,
    val SaveBankDetailList: Any,
    val VesselList: List<Vessel>
)
