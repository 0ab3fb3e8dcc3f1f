/*
 * Gson maps the JSON keys CommonEntity and VesselInformationInfoEntity onto the two fields of this
 * vessel-information response wrapper.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class VesselInfoResponseObj(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("VesselInformationInfoEntity") val vesselInformationInfoEntity: VesselInformationInfoEntity
)
