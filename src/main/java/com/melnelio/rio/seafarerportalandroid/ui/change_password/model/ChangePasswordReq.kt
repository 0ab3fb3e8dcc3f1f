/*
 * Request body pairing the username, old and new passwords with a status flag.
 */
package com.melnelio.rio.seafarerportalandroid.ui.change_password.model

data class ChangePasswordReq(
    val Username: String,
    val OldPassword: String,
    val NewPassword: String,
    val Status: String
)
