package com.melnelio.rio.seafarerportalandroid.ui.login.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Message and Register are typed Any, so callers must check their runtime type before use.
 */
data class ForgotPwdResponseModel(
        val CommonEntity: CommonEntity,
        val Message: Any,
        val Register: Any
)
