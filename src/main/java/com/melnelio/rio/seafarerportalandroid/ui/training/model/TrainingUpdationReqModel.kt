package com.melnelio.rio.seafarerportalandroid.ui.training.model

 /**
  * Property names double as JSON keys, so keep their spelling, including OPR_TYPE.
  */
 data class TrainingUpdationReqModel (

   var DeviceId : String ,
   var EmpId    : String,
   var IsAccepted : String,
   var OPR_TYPE : String,
   var Remark   : String,
   val TrainingId : String
)
