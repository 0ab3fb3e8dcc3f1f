/*
 * Gson request object carrying device, port, operation type and employee ids; any field not passed
 * in is serialized as an empty string.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.annotations.SerializedName

data class PortInOutReqObj(
    @SerializedName("DeviceId")
    val deviceId: String="",
    @SerializedName("PortId")
    val portId: String="",


    @SerializedName("Opr_Type")
    val oprType: String="",




    @SerializedName("EmpId")
    val empId: String=""
)
