/*
 * Data class pairing an employee id with a device id; equality compares both.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

data class PlanRequestModel(
  val EmpId: String,
  val DeviceId: String
)
