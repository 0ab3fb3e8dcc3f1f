package com.melnelio.rio.seafarerportalandroid.ui.feedback.model

import android.os.Parcel
import android.os.Parcelable

data class FeedbackCategoryDetails(
    var HdId: String,
    var TitleName: String,
    var TitleValue: String,
    var SubtitleName: String,
    var SubtitleValue: String,
    var TourId: String,
    var UserDetails: ArrayList<UserDetails>
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A null string comes back as the
     * text "null". The UserDetails class loader lets the list elements be rebuilt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readArrayList(UserDetails::class.java.classLoader) as ArrayList<UserDetails>
    ) {
    }

    /**
     * This write order is the parcel layout, so any reorder must match the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(HdId)
        parcel.writeString(TitleName)
        parcel.writeString(TitleValue)
        parcel.writeString(SubtitleName)
        parcel.writeString(SubtitleValue)
        parcel.writeString(TourId)
        // writeList stores each element with its type, so UserDetails must be parcel-writable.
        parcel.writeList(UserDetails)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedbackCategoryDetails> {
        override fun createFromParcel(parcel: Parcel): FeedbackCategoryDetails {
            return FeedbackCategoryDetails(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackCategoryDetails?> {
            return arrayOfNulls(size)
        }
    }
}
