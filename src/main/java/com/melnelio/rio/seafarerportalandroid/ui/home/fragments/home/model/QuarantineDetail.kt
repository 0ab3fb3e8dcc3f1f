package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class QuarantineDetail (
    val Id: String = "",
    val QuarantineFromDate: String = "",
    val QuarantineToDate: String = "",
    val TemperatureFrom: String = "",
    val TemperatureTo:String = "",
    val ModifiedOn:String = ""
){
    /**
     * Declared outside the constructor, so data-class equals and copy ignore it; Room assigns it
     * on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Long? = null
}
