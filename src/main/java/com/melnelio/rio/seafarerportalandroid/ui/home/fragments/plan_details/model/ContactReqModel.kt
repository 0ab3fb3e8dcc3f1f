/*
 * Holds four strings: device id, employee id, operation type and vessel object id.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model

data class ContactReqModel(
    val DeviceId:String,
    val EmpId:String,
    val Opr_Type:String,
    val pVesselObjectId:String
)
