/*
 * Holds one entry of a query thread as Gson reads it from JSON. Implementing Serializable lets an
 * instance go through Java object serialization.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QueryDTDetail(
    @SerializedName("AllowDelete") val allowDelete: String,
    @SerializedName("AttachmentInfo") val attachmentInfo: List<AttachmentInfo>,
    @SerializedName("DtId") val dtId: String,
    val IsDeleted: String,
    @SerializedName("IsMobileUser") val isMobileUser: String,
    val Query: String,
    @SerializedName("QueryDateTime") var queryDateTime: String,
    val UserId: String,
    val UserName: String,
    @SerializedName("ViewType") var viewType: String
) : Serializable
