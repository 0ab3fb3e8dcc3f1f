/*
 * Identifies one notification to update by device, employee and notification id.
 */
package com.melnelio.rio.seafarerportalandroid.ui.notifications.model

data class NotificationUpdateReqModel(
    val DeviceId: String,
    val EmpId: String,
    val NotificationId: String
)
