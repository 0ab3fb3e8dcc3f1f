/*
 * Holds one quarantine record that Gson fills from the PascalCase JSON keys given in
 * SerializedName and that Room stores as a table row, with every value kept as a string.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class QuarantineDetail (
    @SerializedName("Id") val id: String = "",
    @SerializedName("QuarantineFromDate") val quarantineFromDate: String = "",
    @SerializedName("QuarantineToDate") val quarantineToDate: String = "",
    @SerializedName("TemperatureFrom") val temperatureFrom: String = "",
    @SerializedName("TemperatureTo") val temperatureTo:String = "",
    @SerializedName("ModifiedOn") val modifiedOn:String = ""
){
    /**
     * Declared outside the constructor, so the data class equals, hashCode and copy ignore it;
     * leaving it null lets Room assign a generated key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Long? = null
}
