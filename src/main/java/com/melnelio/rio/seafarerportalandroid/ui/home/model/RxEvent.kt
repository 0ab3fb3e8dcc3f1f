/*
 * Groups two event payloads: one carries the individual notification list, the other a single
 * Boolean flag.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity

class RxEvent {
    data class NotificationCount(val  mIndividualNotificationEntity: List<IndividualNotificationEntity>)
    data class FeaturedList(val data: Boolean)
}
