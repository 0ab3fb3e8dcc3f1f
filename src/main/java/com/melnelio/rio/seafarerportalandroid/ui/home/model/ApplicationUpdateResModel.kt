/*
 * Holds the update check response: the AppUpdateNotifications list plus a CommonEntity block,
 * keyed by their capitalized JSON names.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class ApplicationUpdateResModel(@SerializedName("AppUpdateNotifications") val appUpdateNotifications: List<AppUpdateNotification>,
                                     @SerializedName("CommonEntity") val commonEntity: CommonEntity)
