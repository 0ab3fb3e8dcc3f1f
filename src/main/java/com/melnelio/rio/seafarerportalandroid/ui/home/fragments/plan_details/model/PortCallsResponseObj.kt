package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Each property is named after its own type; PortCallsInfoEntity is a list that may be empty.
 */
data class PortCallsResponseObj(
    val CommonEntity: CommonEntity,
    val PortCallsInfoEntity: List<PortCallsInfoEntity>
)
