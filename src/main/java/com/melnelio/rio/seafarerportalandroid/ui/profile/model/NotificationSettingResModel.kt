/*
 * Gson target pairing CommonEntity with NotificationSetting rows, the same class Room stores.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * SerializedName binds the capitalized JSON keys to these lower-camel properties.
 */
data class NotificationSettingResModel(@SerializedName("CommonEntity") val commonEntity: CommonEntity,
                                       @SerializedName("NotificationSettings") var notificationSettings: List<NotificationSetting>)
