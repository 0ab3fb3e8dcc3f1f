/*
 * Request carrying only the employee and device ids, with no filter.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.model

data class ContractPeriodReqModel(
    val EmpId: String,
    val DeviceId: String
)
