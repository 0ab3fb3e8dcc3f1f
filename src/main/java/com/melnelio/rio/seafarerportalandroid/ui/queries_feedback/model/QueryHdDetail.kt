package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model

import java.io.Serializable

/**
 * Ids are Int, while flags and UnreadCount are String; CreatedDateTime, Id, Time and Date are
 * reassignable.
 */
data class QueryHdDetail(
    var CreatedDateTime: String,
    val DtId: Int,
    var Id: Int,
    val IsDeleted: String,
    val IsMobileUser: String,
    val LastQuery: String,
    val MenuCode: String,
    val Title: String,
    val UnreadCount: String,
    val UserId: Int,
    val UserName: String,
    var Time: String,
    var Date: String
) : Serializable
