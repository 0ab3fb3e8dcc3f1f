/*
 * Payslip chat response: a shared status entity plus the thread's remarks, with @SerializedName
 * binding capitalised JSON keys to camelCase properties.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class PayslipChatResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("PayslipRemarks") val payslipRemarks: List<PayslipRemark>
)
