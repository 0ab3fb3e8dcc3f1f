/*
 * Gson-mapped pair of lists under the RecentSearch and ControlEntity keys; either list, and any of
 * its elements, may be null.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.annotations.SerializedName

data class FetchRecentVesselReqObj (
	@field:SerializedName("RecentSearch")
	val recentSearch: List<RecentSearchItem?>?,

	@field:SerializedName("ControlEntity")
	val controlEntity: List<ControlEntityItem?>?
)
