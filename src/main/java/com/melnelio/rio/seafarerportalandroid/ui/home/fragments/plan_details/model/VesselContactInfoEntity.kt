package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model

/**
 * All six fields are non-null Strings; data class equality compares every one of them, ID
 * included.
 */
data class VesselContactInfoEntity(
    val ContactNumber: String,
    val Email: String,
    val ID: String,
    val ImageUrl: String,
    val Name: String,
    val Rank: String
)
