package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.annotations.SerializedName

/**
 * Gson skips this constructor, so a missing ImgUrl leaves null, not the default.
 */
data class VesselDetailsRespObj(

	@field:SerializedName("VesselPositionEntity")
	val vesselPositionEntity: List<VesselPositionEntityItem>?,

	@field:SerializedName("PortCallsInfoEntity")
	val portCallsInfoEntity: List<PortCallsInfoEntityItem>?,

	@field:SerializedName("CommonEntity")
	val commonEntity: CommonEntity,

	@field:SerializedName("ImgUrl")
	val imgUrl: String = ""
)
