/*
 * Same four empty-defaulted strings: device id, employee id, type and value.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model

data class UpdateTokenSendModel(
    val DeviceId: String = "",
    val EmpId: String = "",
    val Type: String = "",
    val Value: String = "",
)
