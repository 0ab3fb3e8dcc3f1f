package com.melnelio.rio.seafarerportalandroid.ui.home.model

/**
 * ReleaseNotes is the only mutable field, and changing it changes equals and hashCode.
 */
data class AppUpdateNotification(val AppStoreURL: String,
                                 val NotifyStatus: String,
                                 var ReleaseNotes: String,
                                 val Title: String)
