/*
 * Request for port calls; with no annotations, each property name is sent as its JSON key exactly
 * as written.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model

data class PortCallsReqModel(
    val DeviceId: String,
    val EmpId: String,
    val pFetchCount: String,
    val pVesselObjectId: String
)
