package com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity
import java.io.Serializable

/**
 * Duration and DurationType default to empty. CommonEntity here is the utils type, not this
 * package's own.
 */
data class EmploymentContractRespModel(
    val Attachment: List<Attachment>,
    val CommonEntity: CommonEntity,
    val ContractDetails: List<ContractDetail>,
    val TotalAmountDeails: TotalAmountDeails,
    val Duration : String = "",
    val DurationType : String = ""
):Serializable
