package com.melnelio.rio.seafarerportalandroid.ui.profile.model

/**
 * Every field defaults to an empty string; only SignOff and Duration can change after
 * construction.
 */
data class ExperienceWithOtherCompany(
    val Id: String = "",
    val Rank: String = "",
    val VesselName: String = "",
    val SignOn: String = "",
    var SignOff: String = "",
    var Duration: String = "",
)
