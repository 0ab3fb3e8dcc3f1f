package com.melnelio.rio.seafarerportalandroid.ui.home.model

/**
 * Uses the same CommonEntity type as AccountTypeResModel, and the notification list is declared
 * non-null.
 */
data class ApplicationUpdateResModel(val AppUpdateNotifications: List<AppUpdateNotification>,
                                     val CommonEntity: CommonEntity)
