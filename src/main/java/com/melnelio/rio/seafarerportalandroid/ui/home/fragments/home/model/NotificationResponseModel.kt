package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * NotificationEntity is typed Any, so its contents have no compile-time shape.
 */
data class NotificationResponseModel(
    val CommonEntity: CommonEntity,
    val Notification: List<Notification>,
    val NotificationEntity: Any
)
