/*
 * Holds a parsed vessel search response; Gson maps the JSON keys onto fields, and Parcelize lets
 * it travel in a Bundle.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Both lists are nullable, so callers must handle a response that omits either one.
 */
@Parcelize
data class SearchVesselRespObj(

	@field:SerializedName("VesselSearchList")
	val vesselSearchList: List<VesselSearchListItem>?,

	@field:SerializedName("CommonEntity")
	val commonEntity: CommonEntity,

	@field:SerializedName("PortList")
	val portList: List<PortListItem>?
) : Parcelable
