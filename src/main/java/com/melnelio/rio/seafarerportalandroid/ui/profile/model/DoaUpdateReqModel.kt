/*
 * Request body for a DoA update; Gson writes each property under its @SerializedName key, so
 * renaming a property keeps the JSON unchanged.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName

data class DoaUpdateReqModel(
    @SerializedName("DOADate") var dOADate: String,
    @SerializedName("DeviceId") var deviceId: String,
    @SerializedName("EmpId") var empId: String,
    @SerializedName("Operation") var operation: String,
    @SerializedName("Remarks") var remarks: String,
    @SerializedName("Smc_Emr_Drill") var smc_Emr_Drill: String
)
