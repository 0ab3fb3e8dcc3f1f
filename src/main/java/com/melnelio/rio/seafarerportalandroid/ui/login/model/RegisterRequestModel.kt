package com.melnelio.rio.seafarerportalandroid.ui.login.model

/**
 * The sign-up form: the email and the password the user chooses; the layout writes both.
 */
data class RegisterRequestModel(
    var username: String,
    var password: String?
)
