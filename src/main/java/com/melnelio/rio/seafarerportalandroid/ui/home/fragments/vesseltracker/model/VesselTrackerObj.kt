/*
 * Wraps a single vessel object id in a Parcelable so it can be passed between Android components.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VesselTrackerObj(
   var vesselObjId: String
):Parcelable
