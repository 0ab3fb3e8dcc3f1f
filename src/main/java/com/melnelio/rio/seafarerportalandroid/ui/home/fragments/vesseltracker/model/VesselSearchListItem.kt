/*
 * Holds one vessel search result read from JSON by Gson, with SerializedName mapping its
 * capitalised keys onto these properties, and can be passed between Android components as a
 * Parcelable.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can use, and a
 * key absent from the JSON leaves its property as an empty string.
 */
@Parcelize
data class VesselSearchListItem(

    @SerializedName("VesselType")
    val vesselType: String = "",
    @SerializedName("VesselObjectId")
    val vesselObjectId: String = "",
    @SerializedName("ShowMaidenName")
    val showMaidenName: String = "",
    @SerializedName("ManagerName")
    val managerName: String = "",
    @SerializedName("DisplayName")
    val displayName: String = "",
    @SerializedName("ImageUrl")
    val imageUrl: String = "",
    @SerializedName("Imo")
    val imo: String = "",
    @SerializedName("ManagerId")
    val managerId: String = "",
    @SerializedName("VesselName")
    val vesselName: String = "",
    @SerializedName("MaidenName")
    val maidenName: String = ""

) : Parcelable {
    // Not part of equality, hashing or parcelling
    var uid:Long? = null
}
