/*
 * Groups employee id, device id and operation type as immutable strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model

data class TrainingRecommReqModel(
    val EmpId : String,
    val DeviceId : String,
    val OPR_TYPE :String
)
