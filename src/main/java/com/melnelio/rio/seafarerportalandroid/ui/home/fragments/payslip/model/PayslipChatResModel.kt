package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Pairs the shared CommonEntity with the list of PayslipRemark entries, in received order.
 */
data class PayslipChatResModel(
    val CommonEntity: CommonEntity,
    val PayslipRemarks: List<PayslipRemark>
)
