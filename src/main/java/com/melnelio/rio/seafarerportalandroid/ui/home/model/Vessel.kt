/*
 * Holds a vessel's id, name and object id, all defaulting to empty.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model

data class Vessel (
    val VesselId: String = "",
    val VesselName: String = "",
    val VesselObjectId: String = ""
) {
    /**
     * Declared in the body, so data-class equals, hashCode, copy and toString ignore it.
     */
    var uid: Long? = null
}
