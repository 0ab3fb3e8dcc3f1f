/*
 * Wraps a nullable list of port position items with a shared common entity, mapped by Gson.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.annotations.SerializedName

data class VesselPortPosition(
	@SerializedName("VesselPortPosition")
	val vesselPortPosition: List<VesselPortPositionItem>?,
	@SerializedName("CommonEntity")
	val commonEntity: CommonEntity

)
