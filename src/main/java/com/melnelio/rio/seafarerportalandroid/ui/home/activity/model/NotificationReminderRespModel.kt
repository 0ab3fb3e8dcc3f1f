/*
 * Gson maps the JSON keys CommonEntity and ReminderList onto a shared CommonEntity and a list of
 * Reminder rows.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.activity.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class NotificationReminderRespModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("ReminderList") val reminderList: List<Reminder>
)
