package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model

import com.google.gson.annotations.SerializedName

/**
 * One assignment plan of the employee. acceptance is "" until the plan is answered, then "Y" or
 * "N"; contractLength is a whole number of months as text, or "".
 */
data class PlanEntity(
    @SerializedName("PlanId") val planId: String,
    @SerializedName("VesselObjId") val vesselObjId: String,
    @SerializedName("VesselName") val vesselName: String,
    @SerializedName("VesselType") val vesselType: String,
    @SerializedName("IMO") val IMO: String,
    @SerializedName("VesselImageUrl") val vesselImageUrl: String,
    @SerializedName("Rank") val rank: String,
    @SerializedName("JoinPort") val joinPort: String,
    @SerializedName("JoinDate") val joinDate: String,
    @SerializedName("ExpectedReliefDueDate") val expectedReliefDueDate: String,
    @SerializedName("ContractLength") val contractLength: String,
    @SerializedName("Acceptance") var acceptance: String
)
