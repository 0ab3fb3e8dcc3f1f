/*
 * Request body that reports a news item as read by an employee on a device.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

data class NewsReadReqModel(
    val DeviceId: String,
    val EmpId: String,
    val NewsId: String,
    val OPR_TYPE: String
)
