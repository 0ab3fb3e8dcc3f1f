/*
 * Pairs a device ID with an employee ID, with no other fields.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

data class OtpReqModel(
    val DeviceId: String,
    val EmpId: String,

    )
