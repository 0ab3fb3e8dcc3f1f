/*
 * Holds one temperature log record that Gson fills through the SerializedName keys, that a
 * collapsible calendar shows as an event, and that Android can pass between components as a
 * Parcelable. The calendar gets the record's day by parsing CreatedDate. writeToParcel and the
 * Parcel constructor move the same eighteen strings, and each must follow the other's order, or
 * values land in the wrong fields.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model

import android.os.Parcel
import android.os.Parcelable

import com.github.gfranks.collapsible.calendar.model.CollapsibleCalendarEvent
import com.google.gson.annotations.SerializedName

import java.text.ParseException

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and JSON keys
 * that are missing keep their empty-string defaults.
 */
data class TemperatureDetails(
    val CreatedDate: String = "",
    val Id: String = "",
    @SerializedName("LogTimeSettingsId") val logTimeSettingsId: String = "",
    @SerializedName("QuarantineHdId") val quarantineHdId: String = "",
    @SerializedName("Temperature") var temperature: String = "",
    @SerializedName("LogTime") var logTime: String = "",
    @SerializedName("CreatedTime") var createdTime: String = "",
    @SerializedName("Latitude") var latitude: String = "",
    @SerializedName("Longitude") var longitude: String = "",
    @SerializedName("ImageUrl") var imageUrl: String = "",
    @SerializedName("FileName") var fileName: String = "",
    @SerializedName("FileSize") var fileSize: String = "",
    @SerializedName("SeafarerRemarks") var seafarerRemarks: String = "",
    @SerializedName("OfficeRemarks") var officeRemarks: String = "",
    var VerifiedUserName: String = "",
    var IsMandatory: String = "",
    var IsLogMissed: String = "",
        @SerializedName("NotifyIntervalInMinutes") var notifyIntervalInMinutes:String="" ): CollapsibleCalendarEvent(), Parcelable {
    // NotifyIntervalInMinutes is parceled last
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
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
     * It is declared in the body, so the generated equals, hashCode and copy ignore it and it is
     * not parceled; it stays null until something sets it.
     */
    var uid: Long? = null

    /**
     * CreatedDate must read day, month and four-digit year joined by dashes, and any other shape
     * throws IllegalArgumentException and takes the fallback below.
     */
    override fun getCollapsibleEventLocalDate(): LocalDate {
        return try {
            val jodaTimeString = CreatedDate
            // A new formatter is built on every call.
            val formatterDateTime = DateTimeFormat.forPattern("dd-MM-yyyy")
            val convertedDateTime = LocalDate.parse(jodaTimeString, formatterDateTime)
            convertedDateTime
        }
        catch (e: IllegalArgumentException) {
            e.printStackTrace()
            // On a parse failure the event is placed on today's date in the default time zone.
            LocalDate.now()!!
        }
    }
    /**
     * The flags argument is not used, since every field is written as a plain string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Same order as the Parcel constructor reads them
        parcel.writeString(CreatedDate)
        parcel.writeString(Id)
        parcel.writeString(logTimeSettingsId)
        parcel.writeString(quarantineHdId)
        parcel.writeString(temperature)
        parcel.writeString(logTime)
        parcel.writeString(createdTime)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(imageUrl)
        parcel.writeString(fileName)
        parcel.writeString(fileSize)
        parcel.writeString(seafarerRemarks)
        parcel.writeString(officeRemarks)
        parcel.writeString(VerifiedUserName)
        parcel.writeString(IsMandatory)
        parcel.writeString(IsLogMissed)
        parcel.writeString(notifyIntervalInMinutes)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR turns it into the static CREATOR field that Android looks up to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<TemperatureDetails> {
        override fun createFromParcel(parcel: Parcel): TemperatureDetails {
            return TemperatureDetails(parcel)
        }

        /**
         * Android fills this array itself.
         */
        override fun newArray(size: Int): Array<TemperatureDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * It stands alone and is not parceled, and Gson fills ApiToken with whatever JSON shape
     * arrives because its type is Any.
     */
    data class CommonEntity(
        val ApiToken: Any,
        val CompanyName: String,
        val IsAuthourized: String,
        val Message: String,
        val TimeStamp: String,
        val TransactionStatus: String
    )
}
