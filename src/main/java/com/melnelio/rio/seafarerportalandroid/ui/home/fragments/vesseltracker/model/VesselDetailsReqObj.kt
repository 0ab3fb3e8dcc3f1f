/*
 * Builds the request for one vessel's details; Gson sends each field under its annotated JSON key.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to an empty string, so callers set only what they need, and even the fetch
 * count travels as text.
 */
data class VesselDetailsReqObj(

	@field:SerializedName("pVesselObjectId")
	val pVesselObjectId: String = "",

	@field:SerializedName("pFetchCount")
	val pFetchCount: String = "",

	@field:SerializedName("DeviceId")
	val deviceId: String = "",

	@field:SerializedName("Opr_Type")
	val oprType: String = "",

	@field:SerializedName("EmpId")
	val empId: String = ""
)
