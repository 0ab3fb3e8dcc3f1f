/*
 * Gson model for one vessel position report, holding its name, IMO, type, timestamp and
 * coordinates as JSON-mapped string properties.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to empty strings, giving Gson a no-arg constructor for missing keys;
 * latitude, longitude, speeds and positionDate arrive unparsed, so callers must convert them.
 */
data class VesselPositionEntityItem(
    @SerializedName("Speed")
    val speed: String = "",
    @SerializedName("AvgSpeed")
    val avgSpeed: String = "",
    @SerializedName("Heading")
    val heading: String = "",
    @SerializedName("VesselType")
    val vesselType: String = "",
    @SerializedName("Latitude")
    val latitude: String = "",
    @SerializedName("Id")
    val id: String = "",
    @SerializedName("PositionDate")
    val positionDate: String = "",
    @SerializedName("Longitude")
    val longitude: String = "",
    @SerializedName("VesselName")
    val vesselName: String = "",
    @SerializedName("Imo")
    val imo: String = ""
)
