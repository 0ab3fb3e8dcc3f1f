/*
 * Holds one rank's service summary as strings that Gson fills from JSON and that Android passes
 * between components as a Parcelable. The Parcel constructor and writeToParcel handle the seven
 * fields in one fixed order, so any field change must be made in both.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OverviewByRank(
    @SerializedName("Rank") val rank: String = "",
    @SerializedName("RankCode") val rankCode: String = "",
    @SerializedName("InBSM") val inBSM: String = "",
    @SerializedName("OtherCompany") val otherCompany: String = "",
    @SerializedName("Total") val total: String = "",
    @SerializedName("TotalMonthsForGraph") var totalMonthsForGraph: String = "",
    var TotalYearsForGraph: String = ""
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel wrote them, each landing in the matching
     * constructor parameter by position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rank)
        parcel.writeString(rankCode)
        parcel.writeString(inBSM)
        parcel.writeString(otherCompany)
        parcel.writeString(total)
        parcel.writeString(totalMonthsForGraph)
        parcel.writeString(TotalYearsForGraph)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances; newArray gives a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<OverviewByRank> {
        override fun createFromParcel(parcel: Parcel): OverviewByRank {
            return OverviewByRank(parcel)
        }

        override fun newArray(size: Int): Array<OverviewByRank?> {
            return arrayOfNulls(size)
        }
    }
}
