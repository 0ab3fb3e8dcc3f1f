/*
 * One past sea-service record with another company; Gson fills it from JSON keys with capital
 * letters.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName

/**
 * With no annotation, Id uses its own property name as its JSON key; signOff and duration are var,
 * so they can be changed after parsing.
 */
data class ExperienceWithOtherCompany(
    val Id: String = "",
    @SerializedName("Rank") val rank: String = "",
    @SerializedName("VesselName") val vesselName: String = "",
    @SerializedName("SignOn") val signOn: String = "",
    @SerializedName("SignOff") var signOff: String = "",
    @SerializedName("Duration") var duration: String = "",
)
