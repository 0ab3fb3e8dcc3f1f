/*
 * One vessel contact parsed from JSON; only contactNumber and email are renamed, so the other keys
 * must match the property names exactly.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model

import com.google.gson.annotations.SerializedName

data class VesselContactInfoEntity(
    @SerializedName("ContactNumber") val contactNumber: String,
    @SerializedName("Email") val email: String,
    val ID: String,
    val ImageUrl: String,
    val Name: String,
    val Rank: String
)
