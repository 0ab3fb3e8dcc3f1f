package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import android.os.Parcel
import android.os.Parcelable

data class OverviewByRank(
    val Rank: String = "",
    val RankCode: String = "",
    val InBSM: String = "",
    val OtherCompany: String = "",
    val Total: String = "",
    var TotalMonthsForGraph: String = "",
    var TotalYearsForGraph: String = ""
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a property means changing both places together.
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

    /**
     * The write order here must stay in step with the Parcel constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Rank)
        parcel.writeString(RankCode)
        parcel.writeString(InBSM)
        parcel.writeString(OtherCompany)
        parcel.writeString(Total)
        parcel.writeString(TotalMonthsForGraph)
        parcel.writeString(TotalYearsForGraph)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it as the static CREATOR field when
     * unparcelling.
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
