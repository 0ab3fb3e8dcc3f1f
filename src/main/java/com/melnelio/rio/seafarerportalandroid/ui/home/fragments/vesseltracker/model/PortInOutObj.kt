package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.annotations.SerializedName

/**
 * The list may be null, so check it before use.
 */
data class PortInOutObj(
    @SerializedName("VesselPortInOutEntity")
    val vesselPortInOutEntity: List<VesselPortInOutEntityItem>?,
    @SerializedName("CommonEntity")
    val commonEntity: CommonEntity
)
