/*
 * Pairs a device id with an employee id, both sent as strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model

data class CommonRequestModel(
    val DeviceId: String,
    val EmpId: String
)
