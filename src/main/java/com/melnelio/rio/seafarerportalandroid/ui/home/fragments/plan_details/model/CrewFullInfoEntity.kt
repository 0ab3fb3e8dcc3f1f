/*
 * One crew row of name, rank, sign-on and sign-off, all kept as strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model

data class CrewFullInfoEntity(
    val Name: String,
    val Rank: String,
    val SignOff: String,
    val SignOn: String
)
