/*
 * Pairs an info name with its value, both as strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model

data class Parameter(
    val InfoName: String,
    val InfoValue: String
)
