/*
 * Response model for document types: Gson maps the JSON keys CommonEntity and MasterList onto
 * camel-case properties.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Fields typed Any accept any JSON shape; only commonEntity and masterList are typed.
 */
data class DocumentTypeList(
    val AccountTypeList: Any,
    val AirportList: Any,
    val BankAccountsList: Any,
    val BankDetailList: Any,
    val BeneficiaryList: Any,
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("MasterList") val masterList: List<DocumentTypeMaster>,
    val SaveBankDetailList: Any,
    val VesselList: Any
)
