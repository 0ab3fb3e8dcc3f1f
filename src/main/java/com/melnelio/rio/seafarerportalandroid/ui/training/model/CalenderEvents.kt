/*
 * Calendar event record; every constructor field defaults to an empty string.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.model

data class CalenderEvents(
    val Id: String = "",
    val EventId: String = "",
    val Name: String = ""

) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var uid: Long? = null
}
