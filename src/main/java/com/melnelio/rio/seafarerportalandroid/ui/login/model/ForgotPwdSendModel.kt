/*
 * Holds a single username, which Gson writes and reads under the JSON key "Username".
 */
package com.melnelio.rio.seafarerportalandroid.ui.login.model

import com.google.gson.annotations.SerializedName

data class ForgotPwdSendModel(
    @SerializedName("Username") var username: String
)
