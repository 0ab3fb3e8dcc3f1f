package com.melnelio.rio.seafarerportalandroid.ui.profile.model

/**
 * Uses Remarks, not Remark as in the entity classes. Every field is a non-null String and must be
 * given.
 */
data class DoaUpdateReqModel(
    var DOADate: String,
    var DeviceId: String,
    var EmpId: String,
    var Operation: String,
    var Remarks: String,
    var Smc_Emr_Drill: String
)
