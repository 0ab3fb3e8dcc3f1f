/*
 * Gson response body for the send-OTP call: a CommonEntity plus an untyped OTP_Detail value.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class SendOtpResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    val OTP_Detail: Any
)
