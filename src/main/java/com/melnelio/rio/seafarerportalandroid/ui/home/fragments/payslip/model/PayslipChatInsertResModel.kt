package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Neither field is nullable or has a default, so both must be supplied.
 */
data class PayslipChatInsertResModel(
    val CommonEntity: CommonEntity,
    val PayslipRemarks: List<PayslipRemark>
)
