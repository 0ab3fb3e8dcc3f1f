package com.melnelio.rio.seafarerportalandroid.ui.training.model

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.Notification
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Response holding a CommonEntity, a Notification list, and NotificationEntity typed Any, so its
 * JSON shape is not fixed here.
 */
data class NotificationReadStatusResponse(
    val CommonEntity: CommonEntity,
    val Notification: List<Notification>,
    val NotificationEntity: Any
)
