/*
 * Gson model for one port-position record, mapping capitalized JSON keys such as "Speed",
 * "CountryName" and "Latitude" onto lower-camel properties.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys absent from the
 * JSON stay empty strings; numeric values stay text, and callers must parse them.
 */
data class VesselPortPositionItem(
    @SerializedName("Speed")
    val speed: String = "",
    @SerializedName("AvgSpeed")
    val avgSpeed: String = "",
    @SerializedName("Heading")
    val heading: String = "",
    @SerializedName("Type")
    val type: String = "",
    @SerializedName("CountryName")
    val countryName: String = "",
    @SerializedName("Latitude")
    val latitude: String = "",
    @SerializedName("Id")
    val id: String = "",
    @SerializedName("Longitude")
    val longitude: String = "",
    @SerializedName("Name")
    val name: String = ""
)
