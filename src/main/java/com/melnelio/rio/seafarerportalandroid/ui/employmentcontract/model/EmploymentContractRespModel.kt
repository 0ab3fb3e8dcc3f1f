/*
 * Gson-mapped employment contract response bundling attachments, a status block, pay component
 * rows, totals and the contract duration.
 */
package com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity
import java.io.Serializable

/**
 * Only duration and durationType have empty-string defaults; the lists and nested objects must be
 * supplied.
 */
data class EmploymentContractRespModel(
    @SerializedName("Attachment") val attachment: List<Attachment>,
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("ContractDetails") val contractDetails: List<ContractDetail>,
    @SerializedName("TotalAmountDeails") val totalAmountDeails: TotalAmountDeails,
    @SerializedName("Duration") val duration : String = "",
    @SerializedName("DurationType") val durationType : String = ""
):Serializable
