package com.melnelio.rio.seafarerportalandroid.ui.training.model

/**
 * All four values are required; equality compares every field together.
 */
data class NotificationReadStatus (val EmpId: String, val DeviceId: String, val REF_ROW_ID: String, val MSG_TYPE: String)
