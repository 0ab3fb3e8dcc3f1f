package com.melnelio.rio.seafarerportalandroid.ui.training.model

/**
 * Same keys as TrainingUpdationReqModel plus DormitoryRequest and ProposedDate, all as strings.
 */
data class TrainingUpdationReqModelPropose (

    var DeviceId : String ,
    var EmpId    : String,
    var IsAccepted : String,
    var OPR_TYPE : String,
    var Remark   : String,
    var TrainingId : String,
    var DormitoryRequest   : String,
    var ProposedDate : String
)
