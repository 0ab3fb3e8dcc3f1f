/*
 * Gson-mapped pair of device id and employee id under the DeviceId and EmpId keys; both default to
 * empty strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.annotations.SerializedName

data class ControlEntityItem(

	@field:SerializedName("DeviceId")
	val deviceId: String = "",

	@field:SerializedName("EmpId")
	val empId: String = ""
)
