/*
 * Describes one additional travel document that Gson fills by its JSON keys and Room stores as a
 * row keyed by the Id string. Room does not store Attachments, which is marked Ignore, so that
 * list comes only from JSON.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "additional_doc_detail")
data class AdditionalDocDetail(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("Id")
    val Id: String = "",

    @ColumnInfo(name = "port_name")
    @SerializedName("PortName")
    val PortName: String = "",

    @SerializedName("VesselName")
    @ColumnInfo(name="vessel_name")
    val VesselName: String = "",

    @SerializedName("Remarks")
    @ColumnInfo(name="remarks")
    val Remarks: String = "",

    @SerializedName("EtaDate")
    @ColumnInfo(name="etadate")
    val EtaDate: String = "",

    @SerializedName("DocType")
    @ColumnInfo(name="doc_type")
    val DocType: String = "",

    @SerializedName("Attachments")
    @Ignore
    val Attachments: List<TravelAttachment> = mutableListOf()

) {
    /**
     * Declared outside the constructor, so the data-class equals, hashCode and copy skip it, and a
     * copy starts with uid null.
     */
    var uid: Long? = null
}
