/*
 * List request whose values are all strings; only offset needs @SerializedName, because the other
 * property names already match their JSON keys.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

import com.google.gson.annotations.SerializedName

data class AllotmentReqModel(
    val DeviceId: String,
    val EmpId: String,
    @SerializedName("Offset") val offset: String,
    val Rows: String,
    val Opr_Typ: String
)
