/*
 * Query request carrying device, employee and operation type, plus a SearchString.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model

data class QueriesFeedbackRequestModel(
    val DeviceId: String,
    val EmpId: String,
    val OperationType: String,
    val SearchString: String
)
