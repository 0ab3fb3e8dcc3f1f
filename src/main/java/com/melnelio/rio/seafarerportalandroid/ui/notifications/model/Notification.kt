/*
 * Wraps a single Count value, which is kept as a String.
 */
package com.melnelio.rio.seafarerportalandroid.ui.notifications.model

data class Notification(val Count:String)
