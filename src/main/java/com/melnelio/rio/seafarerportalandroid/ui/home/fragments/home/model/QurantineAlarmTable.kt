package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class QurantineAlarmTable (
    var RowId: Int = 0,
    var AlarmId: String = "",
    var HdId: String = "",
    var LogTime: String = "",
    var Status: String = "",
    var ActiveFrom: String = "",
    var ActiveTo: String = "",
    var LogDate: String = "",
    var QurantineHdId: String = "",
    var LogInterval: String = ""
){
    /**
     * RowId is an ordinary column; Room generates this key on insert while uid is null.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Long? = null
}
