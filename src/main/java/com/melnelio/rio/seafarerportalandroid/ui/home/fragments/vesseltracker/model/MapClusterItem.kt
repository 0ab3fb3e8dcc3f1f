/*
 * Holds one map marker's coordinates, type, id and name as a ClusterItem, so the Maps clustering
 * utility can place and group it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class MapClusterItem(val lat: Double,
                          val lng: Double,
                          val type: String,
                          val id: String,
                          val name: String) : ClusterItem {

    override fun getPosition(): LatLng {


        return LatLng(lat, lng)
    }

    /**
     * Title and snippet always return empty strings, so the clustering utility gets no marker text
     * from this item.
     */
    override fun getTitle(): String {

        return ""
    }

    override fun getSnippet(): String {

        return ""
    }

}
