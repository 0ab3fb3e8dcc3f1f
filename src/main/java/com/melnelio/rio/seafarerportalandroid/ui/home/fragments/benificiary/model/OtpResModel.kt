package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * OTP_Detail may be empty; check it before reading an element.
 */
data class OtpResModel(
    val CommonEntity: CommonEntity,
    val OTP_Detail: List<OTPDetail>
)
