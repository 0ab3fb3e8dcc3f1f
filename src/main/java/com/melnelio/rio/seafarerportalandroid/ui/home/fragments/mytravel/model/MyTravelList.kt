/*
 * Describes one travel list entry and flattens it into a Parcel so Android components can pass it
 * along; the Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model

import android.os.Parcel
import android.os.Parcelable

data class MyTravelList(
    val docId: String?,
    val name: String?,
    val icon: Int,
    val type: String?
) : Parcelable {
    /**
     * Reads docId, name, icon and type in write order; readString may return null, which the
     * nullable String fields accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(docId)
        parcel.writeString(name)
        parcel.writeInt(icon)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MyTravelList> {
        override fun createFromParcel(parcel: Parcel): MyTravelList {
            return MyTravelList(parcel)
        }

        override fun newArray(size: Int): Array<MyTravelList?> {
            return arrayOfNulls(size)
        }
    }

}
