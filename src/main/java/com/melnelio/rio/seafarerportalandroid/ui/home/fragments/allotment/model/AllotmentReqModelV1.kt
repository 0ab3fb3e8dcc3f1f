/*
 * Holds the same fields as AllotmentReqModel except Opr_Typ; Gson writes offset as "Offset" and
 * the others unchanged.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

import com.google.gson.annotations.SerializedName

data class AllotmentReqModelV1(
    val DeviceId:String,
    val EmpId:String,
    @SerializedName("Offset") val offset:String,
    val Rows:String
)
