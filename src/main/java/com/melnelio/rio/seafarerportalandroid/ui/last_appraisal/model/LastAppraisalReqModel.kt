/*
 * Immutable request fields for the device, the employee and the operation type.
 */
package com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model

data class LastAppraisalReqModel(
    val DeviceId: String,
    val EmpId: String,
    val OperationType: String
)
