/*
 * Vessel-info request; Opr_Type and the other property names serialize as their JSON keys
 * unchanged.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model

data class VesselInfoReqObj(
    val DeviceId: String,
    val EmpId: String,
    val Opr_Type: String,
    val pVesselObjectId: String
)
