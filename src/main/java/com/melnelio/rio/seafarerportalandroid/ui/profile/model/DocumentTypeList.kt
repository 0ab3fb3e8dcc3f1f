package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Only MasterList has a concrete element type; the other lists are Any, so no shape is assumed.
 */
data class DocumentTypeList(
    val AccountTypeList: Any,
    val AirportList: Any,
    val BankAccountsList: Any,
    val BankDetailList: Any,
    val BeneficiaryList: Any,
    val CommonEntity: CommonEntity,
    val MasterList: List<DocumentTypeMaster>,
    val SaveBankDetailList: Any,
    val VesselList: Any
)
