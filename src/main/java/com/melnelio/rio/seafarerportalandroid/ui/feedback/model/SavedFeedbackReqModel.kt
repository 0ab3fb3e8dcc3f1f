/*
 * Holds employee, device, tour, user and category IDs and an operation type, all as strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.model

data class SavedFeedbackReqModel(
    val EmpId: String,
    val DeviceId: String,
    val TourId: String,
    val OPR_TYPE: String,
    val CATEGORY_ID: String,
    val CATEGORY_DET_ID: String,
    val UserId: String
)
