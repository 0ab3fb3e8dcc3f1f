/*
 * Wraps the server's common result entity returned for a password change.
 */
package com.melnelio.rio.seafarerportalandroid.ui.change_password.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class ChangePasswordRes(val CommonEntity : CommonEntity)
