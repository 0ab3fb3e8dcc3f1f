/*
 * Pairs the shared CommonEntity with a list of OTP records, with the capitalised JSON key mapped
 * by SerializedName.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class OtpResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    val OTP_Detail: List<OTPDetail>
)
