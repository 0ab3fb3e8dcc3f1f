package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * PlanEntity and DoAEntity are typed Any, so readers must check their type before use.
 */
data class PlanAcceptResponse(
    val CommonEntity: CommonEntity,
    val PlanEntity: Any,
    val DoAEntity: Any,
)
