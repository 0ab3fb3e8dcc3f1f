package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model

import com.google.gson.annotations.SerializedName

/**
 * The crew member due to relieve the employee on the current vessel.
 */
data class RelieverEntity(
    @SerializedName("RelieverName") val relieverName: String?,
    @SerializedName("PlannedReliefDue") val plannedReliefDue: String?,
    @SerializedName("PortCountry") val portcountry: String?,
    @SerializedName("Rank") val rank: String?
)
