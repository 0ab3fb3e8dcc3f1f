/*
 * Groups device and employee IDs with an operation type and subtype.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

data class ControlEntity(
    val DeviceId: String,
    val EmpId: String,
    val OPR_TYPE: String,
    val SUB_OPR_TYPE: String
)
