/*
 * Logout request that identifies the device and the employee.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

data class LogoutReqModel(
    val DeviceId: String,
    val EmpId: String
)
