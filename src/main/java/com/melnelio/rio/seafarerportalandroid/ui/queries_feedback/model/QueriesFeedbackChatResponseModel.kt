/*
 * Gson fills this chat response from the CommonEntity and QueryDTDetails keys, and the mutable
 * detail list can be changed in place.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class QueriesFeedbackChatResponseModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("QueryDTDetails") val queryDTDetails: MutableList<QueryDTDetail>
)
