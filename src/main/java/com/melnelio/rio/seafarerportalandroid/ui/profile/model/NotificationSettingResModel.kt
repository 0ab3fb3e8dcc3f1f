package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Gson can leave this null when the key is absent, despite the non-null type.
 */
data class NotificationSettingResModel(val CommonEntity: CommonEntity,
                                       var NotificationSettings: List<NotificationSetting>)
