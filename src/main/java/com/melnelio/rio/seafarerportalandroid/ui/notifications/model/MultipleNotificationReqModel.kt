/*
 * Request body that pairs control entries with notification read entries.
 */
package com.melnelio.rio.seafarerportalandroid.ui.notifications.model

data class MultipleNotificationReqModel(val ControlEntity:List<ControlEntity>,val NotificationReadEntity : List<NotificationReadEntity>)
