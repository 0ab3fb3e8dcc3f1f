/*
 * Carries five required string values together as one immutable object with value-based equality.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.model

data class TrainingReqModel(
    val DeviceId: String,
    val EmpId: String,
    val IsAccepted: String,
    val OPR_TYPE: String,
    val TrainingId: String
)
