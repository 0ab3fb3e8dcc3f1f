/*
 * Groups device, employee, tour, category and user identifiers, plus an operation type, as plain
 * strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.model

data class ControlEntity(
    val DeviceId: String,
    val EmpId: String,
    val OPR_TYPE: String,
    val TourId: String,
    val CATEGORY_ID: String,
    val CATEGORY_DET_ID: String,
    val UserId: String
)
