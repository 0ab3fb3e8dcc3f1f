/*
 * Holds a log time schedule parsed through Gson, with its active window, notification intervals
 * and nested LogTime list, and stores it as an ObjectBox entity.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

import com.google.gson.annotations.SerializedName
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class LogTimeSetting(
    @SerializedName("HdId") var hdId: String = "",

    @SerializedName("ActiveFrom") val activeFrom: String = "",

    @SerializedName("ActiveTo") val activeTo: String? = "",

    @SerializedName("LogTimeList") val logTimeList: List<LogTime> = ArrayList(),

    @SerializedName("NotifyIntervalInMinutes") val notifyIntervalInMinutes: String = "",

    @SerializedName("PushNotificationInterval") val pushNotificationInterval: String = ""
) {
    @Id
    var uid: Long? = null

    @JvmField
    @Transient
    var __boxStore: BoxStore? = null
}
