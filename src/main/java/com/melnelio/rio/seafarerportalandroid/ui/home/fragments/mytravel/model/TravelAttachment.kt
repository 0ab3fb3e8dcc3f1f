/*
 * Attachment metadata that moves through a Parcel as seven strings followed by an optional uid,
 * each written and read back in the same order.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model

import android.os.Parcel
import android.os.Parcelable

class TravelAttachment(
    val ContentType: String = "",
    val FileURL: String = "",
    val FileName: String = "",
    val Id: String = "",
    val ParentId: String = "",
    val ModifiedOn: String = "",
    val DocType: String = ""
) : Parcelable {

    /**
     * toString() turns a null read into the text "null", so every string field is non-null after
     * unparcelling.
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
        // uid is read last, matching writeValue in writeToParcel; the safe cast yields null when
        // the stored value is null or not a Long.
        uid = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    /**
     * uid sits outside the primary constructor, so it is set after construction; the Parcel
     * constructor fills it from the Parcel.
     */
    var uid: Long? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ContentType)
        parcel.writeString(FileURL)
        parcel.writeString(FileName)
        parcel.writeString(Id)
        parcel.writeString(ParentId)
        parcel.writeString(ModifiedOn)
        parcel.writeString(DocType)
        // writeValue records a type tag, so a null uid round-trips as null.
        parcel.writeValue(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TravelAttachment> {
        override fun createFromParcel(parcel: Parcel): TravelAttachment {
            return TravelAttachment(parcel)
        }

        override fun newArray(size: Int): Array<TravelAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
