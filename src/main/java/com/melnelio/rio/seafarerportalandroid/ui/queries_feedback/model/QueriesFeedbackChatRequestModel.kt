/*
 * Chat request fields; unlike the delete request it also carries HdId next to DtId.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model

data class QueriesFeedbackChatRequestModel(
    val DeviceId: String,
    val DtId: String,
    val EmpId: String,
    val HdId: String,
    val OperationType: String
)
