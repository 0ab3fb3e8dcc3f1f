package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model

import java.io.Serializable

/**
 * Serialization also needs AttachmentInfo to be Serializable; QueryDateTime and ViewType can be
 * reassigned.
 */
data class QueryDTDetail(
    val AllowDelete: String,
    val AttachmentInfo: List<AttachmentInfo>,
    val DtId: String,
    val IsDeleted: String,
    val IsMobileUser: String,
    val Query: String,
    var QueryDateTime: String,
    val UserId: String,
    val UserName: String,
    var ViewType: String
) : Serializable
