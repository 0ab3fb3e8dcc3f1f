/*
 * Carries a country id along with the device and employee ids, all as strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

data class StateReqModel(
    val CountryId: String,
    val DeviceId: String,
    val EmpId: String
)
