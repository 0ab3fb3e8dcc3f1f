/*
 * Holds one query thread header as Gson reads it from JSON. Unannotated properties such as
 * MenuCode map by their exact Kotlin names.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QueryHdDetail(
    @SerializedName("CreatedDateTime") var createdDateTime: String,
    @SerializedName("DtId") val dtId: Int,
    @SerializedName("Id") var id: Int,
    val IsDeleted: String,
    val IsMobileUser: String,
    @SerializedName("LastQuery") val lastQuery: String,
    val MenuCode: String,
    @SerializedName("Title") val title: String,
    val UnreadCount: String,
    val UserId: Int,
    val UserName: String,
    @SerializedName("Time") var time: String,
    @SerializedName("Date") var date: String
) : Serializable
