package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Pairs the shared CommonEntity block with the list of crew entries.
 */
data class CrewResponseObj(
    val CommonEntity: CommonEntity,
    val CrewFullInfoEntity: List<CrewFullInfoEntity>
)
