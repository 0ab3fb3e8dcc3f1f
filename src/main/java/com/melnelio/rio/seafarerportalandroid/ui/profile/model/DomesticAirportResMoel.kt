package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Only AirportList and CommonEntity are typed; the other lists are Any and need a cast before use.
 */
data class DomesticAirportResMoel(
        val AccountTypeList: Any,
        val AirportList: List<Airport>,
        val BankAccountsList: Any,
        val BankDetailList: Any,
        val BeneficiaryList: Any,
        val CommonEntity: CommonEntity,
        val MasterList: Any,
        val SaveBankDetailList: Any,
        val VesselList: Any
)
