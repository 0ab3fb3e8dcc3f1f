/*
 * Request model carrying employee id, device id and operation type, all as strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.chat.model

data class ContactListReqModel(
    val EmpId: String,
    val DeviceId: String,
    val OPR_TYPE: String
)
