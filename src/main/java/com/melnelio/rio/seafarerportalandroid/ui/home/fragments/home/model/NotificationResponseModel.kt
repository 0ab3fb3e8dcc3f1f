/*
 * Pairs a CommonEntity with a list of Notification counts; NotificationEntity is typed Any, so it
 * takes whatever JSON shape arrives.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class NotificationResponseModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("Notification") val notification: List<Notification>,
    val NotificationEntity: Any
)
