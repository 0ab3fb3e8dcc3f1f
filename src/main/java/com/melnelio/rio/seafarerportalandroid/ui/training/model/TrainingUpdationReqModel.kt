package com.melnelio.rio.seafarerportalandroid.ui.training.model

import com.google.gson.annotations.SerializedName

 /**
  * The JSON keys are the serialized names, so keep their spelling, including OPR_TYPE.
  */
 data class TrainingUpdationReqModel (

   @SerializedName("DeviceId") var devid : String ,
   @SerializedName("EmpId") var employeeNo    : String,
   @SerializedName("IsAccepted") var isAccepted : String,
   @SerializedName("OPR_TYPE") var actionCode : String,
   @SerializedName("Remark") var remark   : String,
   @SerializedName("TrainingId") val rotationId : String
)
