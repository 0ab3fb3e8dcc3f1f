package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

/**
 * ApiToken is typed Any, so its shape is not fixed here.
 */
data class CommonEntity(
    val ApiToken: Any,
    val CompanyName: String,
    val IsAuthourized: String,
    val Message: String,
    val TimeStamp: String,
    val TransactionStatus: String
)
