/*
 * Holds one attachment's metadata, which Gson reads from JSON, Room stores in attachment_table and
 * Android passes between components as a Parcelable. The parcel constructor and writeToParcel must
 * keep the same order: the six strings in constructor order, then uid.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "attachment_table")
data class Attachment constructor(
    @SerializedName("ContentType") @ColumnInfo(name = "contenttype") val ContentType: String = "",
    @SerializedName("FileURL") @ColumnInfo(name = "fileurl") val FileURL: String = "",
    @SerializedName("FileName") @ColumnInfo(name = "filename") val FileName: String = "",
    @SerializedName("Id") @ColumnInfo(name="id")  val Id: String = "",
    @SerializedName("ParentId") @ColumnInfo(name="parentid") val ParentId: String = "",
    @SerializedName("ModifiedOn") @ColumnInfo(name = "modified_on") val ModifiedOn: String = ""
) : Parcelable {

    /**
     * Room assigns this key on insert while it is null; because it lives in the class body, equals
     * and hashCode ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Long? = null
    /**
     * readString gives null for a null string, and toString turns that into the text "null", not
     * an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    ) {
        // writeValue records a null uid, readValue returns it as null, and the safe cast keeps it
        // null.
        uid = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ContentType)
        parcel.writeString(FileURL)
        parcel.writeString(FileName)
        parcel.writeString(Id)
        parcel.writeString(ParentId)
        parcel.writeString(ModifiedOn)
        parcel.writeValue(uid)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Being named CREATOR, the companion becomes the static field Android looks up to rebuild an
     * Attachment from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment {
            return Attachment(parcel)
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }

}
