/*
 * Holds three required, read-only strings for a sea-service history request.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

data class SeaServiceHistoryReqModel(
    val EmpId: String,
    val DeviceId: String,
    val OperationType: String,
)
