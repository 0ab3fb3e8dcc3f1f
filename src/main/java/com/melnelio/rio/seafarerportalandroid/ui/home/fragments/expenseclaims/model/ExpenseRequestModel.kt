/*
 * Carries the device and employee IDs sent when requesting expense claims.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model

data class ExpenseRequestModel(
    val DeviceId: String,
    val EmpId: String
)
