package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

/**
 * Count is a String, so parse it before using it as a number.
 */
data class Notification(
    val Count: String
)
