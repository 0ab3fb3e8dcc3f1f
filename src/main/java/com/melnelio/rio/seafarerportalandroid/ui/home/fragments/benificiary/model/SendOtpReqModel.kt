/*
 * Carries an OTP for a device and employee, with the operation type defaulting to "OTP".
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

data class SendOtpReqModel(
    val DeviceId: String,
    val EmpId: String,
    val OPR_TYPE:String="OTP",
    val OTP: String

)
