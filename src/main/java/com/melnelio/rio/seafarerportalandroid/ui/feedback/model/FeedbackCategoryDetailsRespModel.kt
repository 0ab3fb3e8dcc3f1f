/*
 * Gson fills both fields by the keys CommonEntity and FeedbackCategoryDetails, so renaming a
 * property leaves the JSON mapping unchanged.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class FeedbackCategoryDetailsRespModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("FeedbackCategoryDetails") val feedbackCategoryDetails: List<FeedbackCategoryDetails>
)
