/*
 * Holds device id, employee id, type and value strings, each defaulting to empty.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model

data class UpdateInfoSendModel(
    val DeviceId: String = "",
    val EmpId: String = "",
    val Type: String = "",
    val Value: String = "",
)
