/*
 * Carries request control values as Gson-mapped strings; defaults let it be built empty, then its
 * var fields be set one by one.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only empId, userId and deviceId take renamed JSON keys; every other property uses its name as
 * written.
 */
data class ControlEntity(
    val ACCRUED_WAGE_PROCESS_REQUIRED_STATUS: String="",
    var saveFlag:String="NO",
    @SerializedName("EmpId") var empId: String = "",
    var OPR_TYPE: String = "OPR",
    var PERIOD: String = "",
    @SerializedName("UserId") var userId: String = "",
    var Application_Id: String = "0",
    val Company_Id: String = "0",
    @SerializedName("DeviceId") var deviceId: String = "",
    var VESSEL_ID: String = "0",
    var VESSEL_OBJECT_ID: String = "0",
    val VESSEL_USER: String = ""
):Serializable
