/*
 * Draws MapClusterItem markers on the map by extending DefaultClusterRenderer. Before a single
 * item is drawn, its type picks either a port or a tracker vector icon, and
 * getBitmapFromVectorDrawable turns that icon into a bitmap. Groups of five or more items are
 * shown as one cluster marker.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.melnelio.rio.seafarerportalandroid.R

class MapClsuterRenderer(val mContext: Context?,map: GoogleMap,clusterManager: ClusterManager<MapClusterItem>?):
    DefaultClusterRenderer<MapClusterItem>(mContext,map,clusterManager) {
    override fun onBeforeClusterItemRendered(item: MapClusterItem, markerOptions: MarkerOptions) {
        item?.let{
            // Only the exact string PORT gets the port icon; every other type value gets the
            // tracker icon.
            if(item.type == "PORT"){
                markerOptions?.icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromVectorDrawable(mContext,R.drawable.ic_port)))
            }else{
                markerOptions?.icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromVectorDrawable(mContext,R.drawable.ic_tracker)))
            }
        }

        // Runs after the icon is set.
        super.onBeforeClusterItemRendered(item, markerOptions)
    }

    override fun onClusterItemUpdated(item: MapClusterItem, marker: Marker) {
        //marker observable update if marker data changed
        super.onClusterItemUpdated(item, marker)
    }

    /**
     * Four items stay as separate markers, while five or more are drawn as one cluster.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<MapClusterItem>): Boolean {
        //marker cluster item's minimum count to apply cluster
        return cluster?.size!! >= 5
    }
    /**
     * Draws the drawable at its intrinsic width and height on every call. A null context or a
     * missing drawable makes the !! below throw.
     */
    fun getBitmapFromVectorDrawable(context: Context?, drawableId: Int): Bitmap {
        var drawable = context?.let { ContextCompat.getDrawable(it, drawableId) }
        // mutate gives this copy its own state, so the setBounds call below does not affect other
        // users of the same resource.
        drawable = drawable?.let { DrawableCompat.wrap(it).mutate() }

        val bitmap = Bitmap.createBitmap(drawable!!.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0,0,canvas.width,canvas.height)
        drawable.draw(canvas)

        return bitmap
    }
}
