/*
 * Gson maps the response's NotificationEntity JSON key onto the lowercase notificationEntity
 * property, next to the shared CommonEntity block and the Notification list.
 */
package com.melnelio.rio.seafarerportalandroid.ui.notifications.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class NotificationResModel(
    val CommonEntity: CommonEntity,
    val Notification: List<Notification>,
    @SerializedName("NotificationEntity") val notificationEntity: List<NotificationEntity>
)
