/*
 * Gson-mapped DeviceId and EmpId pair with the same shape as ControlEntityItem; both fields
 * default to empty strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.annotations.SerializedName

data class FetchMapMarkerReqObj (
	@field:SerializedName("DeviceId")
	val deviceId: String = "",

	@field:SerializedName("EmpId")
	val empId: String = ""
)
