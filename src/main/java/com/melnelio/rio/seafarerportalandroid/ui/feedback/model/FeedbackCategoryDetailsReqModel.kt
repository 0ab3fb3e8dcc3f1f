/*
 * Request with an operation type, where CATEGORY_ID may be null.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.model

data class FeedbackCategoryDetailsReqModel(
    val EmpId: String,
    val DeviceId: String,
    val OPR_TYPE: String,
    val CATEGORY_ID: String?
)
