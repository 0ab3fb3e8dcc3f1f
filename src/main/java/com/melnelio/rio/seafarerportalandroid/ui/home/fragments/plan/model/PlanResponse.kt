package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Either list is null when the employee has no plan or no reliever.
 */
data class PlanResponse(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("PlanEntity") val planEntity: List<PlanEntity>?,
    @SerializedName("RelieverEntity") val relieverEntity: List<RelieverEntity>?
)
