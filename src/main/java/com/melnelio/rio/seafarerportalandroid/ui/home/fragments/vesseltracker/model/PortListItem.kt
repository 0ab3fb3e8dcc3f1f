/*
 * Holds one port record read by Gson from JSON and lets it travel through Android Parcels.
 * writeToParcel writes its eight strings in a fixed order, and CREATOR reads them back in that
 * same order through the constructor. Any field added, removed or reordered must change in both
 * places.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, which gives the class a no-argument constructor.
 * Coordinates are kept as text, not numbers.
 */
data class PortListItem(

    @SerializedName("CountryId"  ) val countryId   : String = "",
    @SerializedName("PortCode"   ) val portCode    : String = "",
    @SerializedName("CountryName") val countryName : String = "",
    @SerializedName("PortId"     ) val portId      : String = "",
    @SerializedName("Latitude"   ) val latitude    : String = "",
    @SerializedName("CountryCode") val countryCode : String = "",
    @SerializedName("Longitude"  ) val longitude   : String = "",
    @SerializedName("PortName"   ) val portName    : String = ""

):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortListItem> = object : Parcelable.Creator<PortListItem> {
            // Each readString fills the next constructor parameter by position. The !! assertion
            // throws on a null read, but writeToParcel only writes non-null strings.
            override fun createFromParcel(parcel: Parcel): PortListItem {
                return PortListItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PortListItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryId)
        parcel.writeString(portCode)
        parcel.writeString(countryName)
        parcel.writeString(portId)
        parcel.writeString(latitude)
        parcel.writeString(countryCode)
        parcel.writeString(longitude)
        parcel.writeString(portName)
    }
}
