/*
 * Response model filled by Gson, whose SerializedName keys bind the JSON fields CommonEntity and
 * PayslipRemarks to the camel-case properties.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class PayslipChatInsertResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("PayslipRemarks") val payslipRemarks: List<PayslipRemark>
)
