/*
 * Holds one airport's city, code, country, id and name, each defaulting to an empty string.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

data class Airport(
    val City: String ="",
    val Code: String="",
    val Country: String="",
    val Id: String ="",
    val Name: String="") {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var uid: Long? = null
}
