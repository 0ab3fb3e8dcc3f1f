package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.annotations.SerializedName

/**
 * The position list may be null. Check it before plotting.
 */
data class FetchMapMarkerRespObj (

	@field:SerializedName("VesselPortPosition")
	val vesselPortPosition: List<VesselPortPositionItem>?,

	@field:SerializedName("CommonEntity")
	val commonEntity: CommonEntity
)
