package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notification_settings")
data class NotificationSetting(var Code: String = "",
                               var DefaultDays: String = "",
                               var IsConfigured: String ="",
                               var MessageContent: String = ""){

    /**
     * A null uid lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Long? = null
}
