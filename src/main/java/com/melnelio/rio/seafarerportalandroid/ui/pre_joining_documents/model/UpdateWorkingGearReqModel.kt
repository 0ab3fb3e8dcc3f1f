package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

/**
 * All six fields are non-null Strings, so callers must supply each one, including both size ids.
 */
data class UpdateWorkingGearReqModel(
    val CoverAllSizeId: String,
    val DeviceId: String,
    val EmpId: String,
    val FootLengthId: String,
    val OprType: String,
    val Remarks: String
)
