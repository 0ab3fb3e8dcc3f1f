/*
 * Takes DeviceId first, so positional construction and destructuring follow that order.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.activity.model

data class IndividualNotificationReqModel(
    val DeviceId: String,
    val EmpId: String
)
