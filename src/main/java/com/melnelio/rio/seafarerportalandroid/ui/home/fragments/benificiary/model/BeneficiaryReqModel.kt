/*
 * Carries device, employee, operation and sub-operation identifiers for a beneficiary request, all
 * required and read-only.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

data class BeneficiaryReqModel(
    val DeviceId: String,
    val EmpId: String,
    val OPR_TYPE: String,
    val SUB_OPR_TYPE: String
)
