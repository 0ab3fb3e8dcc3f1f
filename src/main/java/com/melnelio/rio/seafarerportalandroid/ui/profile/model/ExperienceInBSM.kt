/*
 * Carries one experience row read through Gson, mapping capitalised JSON keys onto camel-case
 * properties.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName

/**
 * Only signOff and duration are var, so only those two can be changed after parsing.
 */
data class ExperienceInBSM(
    val Id: String = "",
    @SerializedName("Rank") val rank: String = "",
    @SerializedName("VesselName") val vesselName: String = "",
    @SerializedName("SignOn") val signOn: String = "",
    @SerializedName("SignOff") var signOff: String = "",
    @SerializedName("Duration") var duration: String = ""
)
