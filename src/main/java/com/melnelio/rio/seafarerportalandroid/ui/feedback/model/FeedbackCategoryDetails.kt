/*
 * Describes a feedback category header with a title, a subtitle, a tour and a list of user
 * entries, which Gson fills from the capitalised JSON keys. It is passed between Android
 * components as a Parcelable. writeToParcel and the parcel constructor must handle the fields in
 * the same order, since a Parcel carries no names, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedbackCategoryDetails(
    @SerializedName("HdId") var hdId: String,
    @SerializedName("TitleName") var titleName: String,
    @SerializedName("TitleValue") var titleValue: String,
    @SerializedName("SubtitleName") var subtitleName: String,
    @SerializedName("SubtitleValue") var subtitleValue: String,
    @SerializedName("TourId") var tourId: String,
    @SerializedName("UserDetails") var userDetails: ArrayList<UserDetails>
) : Parcelable {
    /**
     * A string read back as null becomes the text "null" through toString(), so none of these
     * fields is null after unparcelling.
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hdId)
        parcel.writeString(titleName)
        parcel.writeString(titleValue)
        parcel.writeString(subtitleName)
        parcel.writeString(subtitleValue)
        parcel.writeString(tourId)
        // The list is written without a type; the reader passes the UserDetails class loader so
        // the list's elements can be recreated.
        parcel.writeList(userDetails as List<Any?>)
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
