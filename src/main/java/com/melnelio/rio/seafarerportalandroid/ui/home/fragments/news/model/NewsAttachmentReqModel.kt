/*
 * Request body asking for one news item's attachments for an employee and device.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

data class NewsAttachmentReqModel(
    val DeviceId: String,
    val EmpId: String,
    val NewsId: String,
    val OPR_TYPE: String
)
