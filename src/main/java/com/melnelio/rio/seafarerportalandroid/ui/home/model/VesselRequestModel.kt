/*
 * Pairs device and employee ids with an operation type defaulting to VSL_SEL.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model

data class VesselRequestModel(
    val DeviceId: String,
    val EmpId: String,
    val OPR_TYPE: String = "VSL_SEL"
)
