/*
 * Gson writes this request under the listed keys, not the Kotlin names, adding DormitoryRequest
 * and ProposedDate to the six keys of TrainingUpdationReqModel.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.model

import com.google.gson.annotations.SerializedName

/**
 * IsAccepted and ProposedDate are plain strings, so their format is set by the caller.
 */
data class TrainingUpdationReqModelPropose (

    @SerializedName("DeviceId") var devid : String ,
    @SerializedName("EmpId") var employeeNo    : String,
    @SerializedName("IsAccepted") var isAccepted : String,
    @SerializedName("OPR_TYPE") var actionCode : String,
    @SerializedName("Remark") var remark   : String,
    @SerializedName("TrainingId") var trainingId : String,
    @SerializedName("DormitoryRequest") var dormitoryRequest   : String,
    @SerializedName("ProposedDate") var proposedDate : String
)
