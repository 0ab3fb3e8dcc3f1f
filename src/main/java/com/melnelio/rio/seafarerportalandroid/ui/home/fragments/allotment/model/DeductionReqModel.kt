/*
 * Holds a deduction request: device and employee IDs, operation type, a from/to period range and
 * an allotment ID.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

data class DeductionReqModel(
    val DeviceId: String,
    val EmpId: String,
    val OPR_TYPE: String,
    val FROM_PERIOD: String,
    val TO_PERIOD: String,
    val ALLOTMENT_ID: String
)
