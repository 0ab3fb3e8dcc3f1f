/*
 * Response to a plan acceptance: Gson maps the JSON key CommonEntity onto commonEntity, while the
 * plan and DoA parts are typed as Any.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class PlanAcceptResponse(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    val PlanEntity: Any,
    val DoAEntity: Any,
)
