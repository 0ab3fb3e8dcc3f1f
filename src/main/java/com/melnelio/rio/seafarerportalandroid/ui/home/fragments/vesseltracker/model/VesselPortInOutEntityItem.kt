/*
 * Holds one vessel's tracking record as Gson reads it from JSON: identity, position, speed,
 * heading, next port, and owner and manager ids. Each value is kept as text under the capitalized
 * key named in its annotation.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string, so Kotlin also emits a no-argument constructor, and
 * a key missing from the JSON leaves its field empty. Values such as latitude and speed are
 * strings and need parsing before any arithmetic.
 */
data class VesselPortInOutEntityItem(

	@SerializedName("CountryId")
	val countryId: String = "",

	@SerializedName("Ats")
	val ats: String = "",

	@SerializedName("Speed")
	val speed: String = "",

	@SerializedName("AvgSpeed")
	val avgSpeed: String = "",

	@SerializedName("Heading")
	val heading: String = "",

	@SerializedName("VesselType")
	val vesselType: String = "",

	@SerializedName("NextPortEta")
	val nextPortEta: String = "",

	@SerializedName("VesselObjectId")
	val vesselObjectId: String = "",

	@SerializedName("ManagerName")
	val managerName: String = "",

	@SerializedName("PortId")
	val portId: String = "",

	@SerializedName("Latitude")
	val latitude: String = "",

	@SerializedName("Imo")
	val imo: String = "",

	@SerializedName("Flag")
	val flag: String = "",

	@SerializedName("Longitude")
	val longitude: String = "",

	@SerializedName("VesselName")
	val vesselName: String = "",

	@SerializedName("OwnerId")
	val ownerId: String = "",

	@SerializedName("NextPortName")
	val nextPortName: String = "",

	@SerializedName("PositionDate")
	val positionDate: String = "",

	@SerializedName("ManagerId")
	val managerId: String = "",

	@SerializedName("ImgUrl")
	val imgUrl: String = ""
)
