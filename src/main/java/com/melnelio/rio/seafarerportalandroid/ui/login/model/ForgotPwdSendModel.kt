package com.melnelio.rio.seafarerportalandroid.ui.login.model

/**
 * Holds only the username, which stays reassignable after construction.
 */
data class ForgotPwdSendModel(
    var Username: String
)
