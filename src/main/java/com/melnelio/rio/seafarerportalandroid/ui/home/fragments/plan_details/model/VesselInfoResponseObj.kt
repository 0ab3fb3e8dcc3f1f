package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Wraps a vessel-info reply: the shared CommonEntity with the vessel details, both non-null.
 */
data class VesselInfoResponseObj(
    val CommonEntity: CommonEntity,
    val VesselInformationInfoEntity: VesselInformationInfoEntity
)
