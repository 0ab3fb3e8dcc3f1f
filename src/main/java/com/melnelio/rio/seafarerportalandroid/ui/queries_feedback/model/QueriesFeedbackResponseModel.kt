/*
 * Gson fills this type from a response body, putting its CommonEntity object and QueryHdDetails
 * array into the two properties.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class QueriesFeedbackResponseModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("QueryHdDetails") val queryHdDetails: List<QueryHdDetail>
)
