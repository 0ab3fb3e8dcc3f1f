/*
 * Pairs a CommonEntity with a DoAEntity list; PlanEntity is typed Any, so callers must check its
 * type.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class PlanResponseModel(
  val CommonEntity: CommonEntity,
  val DoAEntity: List<DoAEntity>,
  val PlanEntity: Any
)
