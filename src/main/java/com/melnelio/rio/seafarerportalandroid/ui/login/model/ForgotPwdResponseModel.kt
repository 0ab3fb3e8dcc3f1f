/*
 * Gson fills commonEntity from the JSON key "CommonEntity". Message and Register are typed Any, so
 * they take whatever JSON shape arrives.
 */
package com.melnelio.rio.seafarerportalandroid.ui.login.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class ForgotPwdResponseModel(
        @SerializedName("CommonEntity") val commonEntity: CommonEntity,
        val Message: Any,
        val Register: Any
)
