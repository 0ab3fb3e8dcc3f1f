/*
 * Request body carrying DeviceId, EmpId and OPR_TYPE; only OPR_TYPE can change after construction.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

data class NotificationSettingReqModel(val DeviceId: String,
                                       val EmpId: String,
                                       var OPR_TYPE: String)
