/*
 * Holds one search result row: a title, a subtitle, an itemType number, and vessel and port
 * records.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

data class SearchVesselPortObj(
    var title:String = "",
    var subTitle:String = "",
    var itemType:Int = 0,

    var vesselItem: VesselSearchListItem? = VesselSearchListItem(),

    var portItem: PortListItem? = PortListItem()
){
    /**
     * Declared in the class body, so equals, hashCode and copy ignore it.
     */
    var uid: Long? = null
}
