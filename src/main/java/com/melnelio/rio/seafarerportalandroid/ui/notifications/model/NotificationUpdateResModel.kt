/*
 * Response to a notification update; NotificationEntity is typed Any, so Gson fills it with
 * generic maps, lists or primitives that callers must inspect or cast.
 */
package com.melnelio.rio.seafarerportalandroid.ui.notifications.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class NotificationUpdateResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    val Notification: List<Notification>,
    val NotificationEntity: Any
)
