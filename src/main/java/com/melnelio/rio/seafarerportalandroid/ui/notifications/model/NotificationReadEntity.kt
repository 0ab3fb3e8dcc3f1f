/*
 * Pairs a message type with the row id it refers to.
 */
package com.melnelio.rio.seafarerportalandroid.ui.notifications.model

data class NotificationReadEntity(
    val MSG_TYPE: String,
    val REF_ROW_ID: String
)
