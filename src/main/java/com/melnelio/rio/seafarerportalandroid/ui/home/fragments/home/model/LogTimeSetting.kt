package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class LogTimeSetting(
    var HdId: String = "",

    val ActiveFrom: String = "",

    val ActiveTo: String? = "",

    val LogTimeList: List<LogTime> = ArrayList(),

    val NotifyIntervalInMinutes: String = "",

    val PushNotificationInterval: String = ""
) {
    @Id
    var uid: Long? = null

    @JvmField
    @Transient
    var __boxStore: BoxStore? = null
}
