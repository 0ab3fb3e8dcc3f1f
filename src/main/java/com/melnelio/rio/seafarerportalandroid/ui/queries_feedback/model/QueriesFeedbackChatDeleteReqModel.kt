/*
 * Carries the device, employee, DtId and operation type for a chat delete request.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model

data class QueriesFeedbackChatDeleteReqModel(
    val DeviceId: String,
    val DtId: String,
    val EmpId: String,
    val OperationType: String
)
