/*
 * Request fields for fetching notifications, where offset and row count are sent as strings rather
 * than numbers.
 */
package com.melnelio.rio.seafarerportalandroid.ui.notifications.model

data class NotificationReqModel(
    val DeviceId: String,
    val EmpId: String,
    val Offset: String,
    val Rows: String
)
