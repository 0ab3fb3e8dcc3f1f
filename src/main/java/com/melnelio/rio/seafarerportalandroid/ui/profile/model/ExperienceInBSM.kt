package com.melnelio.rio.seafarerportalandroid.ui.profile.model

/**
 * Only SignOff and Duration can change after construction; the rest are fixed.
 */
data class ExperienceInBSM(
    val Id: String = "",
    val Rank: String = "",
    val VesselName: String = "",
    val SignOn: String = "",
    var SignOff: String = "",
    var Duration: String = ""
)
