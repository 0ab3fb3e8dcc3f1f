package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.annotations.SerializedName

/**
 * Both the list and its entries may be null, so check each before use.
 */
data class PortInOutObj(
    @SerializedName("VesselPortInOutEntity")
    val vesselPortInOutEntity: List<VesselPortInOutEntityItem?>?,
    @SerializedName("CommonEntity")
    val commonEntity: CommonEntity
)
