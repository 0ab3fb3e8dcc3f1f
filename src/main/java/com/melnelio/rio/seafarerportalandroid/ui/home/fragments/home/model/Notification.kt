/*
 * Wraps one Count value from JSON, kept as a String rather than a number.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("Count") val count: String
)
