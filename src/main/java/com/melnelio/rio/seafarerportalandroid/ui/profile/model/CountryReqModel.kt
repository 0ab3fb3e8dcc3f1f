/*
 * Carries the DeviceId and EmpId strings, both immutable and required at construction.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

data class CountryReqModel(
    val DeviceId: String,
    val EmpId: String
)
