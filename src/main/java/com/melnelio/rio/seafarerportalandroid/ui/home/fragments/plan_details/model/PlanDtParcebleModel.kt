/*
 * Lets five vessel strings (type, image, name, number, object id) pass between Android components
 * as a Parcelable. writeToParcel writes them in declaration order, and the Parcel constructor
 * reads them back in that same order, so the two must change together. Android calls CREATOR to
 * rebuild instances.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model

import android.os.Parcel
import android.os.Parcelable

data class PlanDtParcebleModel(
    val VesselType:String,
    val VesselImage:String,
    val VesselName:String,
    val VesselNumber:String,
    val VesselObjId:String

):Parcelable {
    /**
     * If readString returns null, Kotlin's toString() turns it into the text "null" rather than
     * failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(VesselType)
        parcel.writeString(VesselImage)
        parcel.writeString(VesselName)
        parcel.writeString(VesselNumber)
        parcel.writeString(VesselObjId)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlanDtParcebleModel> {
        override fun createFromParcel(parcel: Parcel): PlanDtParcebleModel {
            return PlanDtParcebleModel(parcel)
        }

        override fun newArray(size: Int): Array<PlanDtParcebleModel?> {
            return arrayOfNulls(size)
        }
    }
}
