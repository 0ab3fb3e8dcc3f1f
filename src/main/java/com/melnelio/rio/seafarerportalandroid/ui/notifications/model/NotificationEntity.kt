/*
 * Carries one notification parsed from the list response; only the read status and the background
 * flag can change after construction.
 */
package com.melnelio.rio.seafarerportalandroid.ui.notifications.model

data class NotificationEntity(
    val Alert_Created_On: String,
    val DURATION: String,
    val EmpId: String,
    val Id: String,
    val MSG_CONTENT: String,
    val MSG_HEADER: String,
    val MSG_PUSH_STATUS: String,
    var MSG_READ_STATUS: String,
    val MSG_TYPE: String,
    val REF_ROW_ID: String,
    var BACKGROUND: Boolean=false
)
