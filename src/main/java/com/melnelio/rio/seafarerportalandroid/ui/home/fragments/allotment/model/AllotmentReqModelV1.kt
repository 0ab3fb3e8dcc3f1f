package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

/**
 * Same fields as AllotmentReqModel, minus Opr_Typ; none has a default.
 */
data class AllotmentReqModelV1(
    val DeviceId:String,
    val EmpId:String,
    val Offset:String,
    val Rows:String
)
