/*
 * Gson-mapped reply holding a nullable list of VesselPortPositionItem and a CommonEntity status
 * block; it has the same shape as FetchMapMarkerRespObj.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.annotations.SerializedName

data class FetchRecentVesselRespObj (
	@field:SerializedName("VesselPortPosition")
	val vesselPortPosition: List<VesselPortPositionItem>?,

	@field:SerializedName("CommonEntity")
	val commonEntity: CommonEntity
)
