/*
 * Stores one quarantine alarm log entry as a Room row, keeping every value but rowId as a mutable
 * string.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class QurantineAlarmTable (
    var rowId: Int = 0,
    var alarmId: String = "",
    var hdId: String = "",
    var logTime: String = "",
    var status: String = "",
    var activeFrom: String = "",
    var activeTo: String = "",
    var logDate: String = "",
    var qurantineHdId: String = "",
    var logInterval: String = ""
){
    /**
     * Stays null until Room assigns the generated key on insert; this key is separate from rowId.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Long? = null
}
