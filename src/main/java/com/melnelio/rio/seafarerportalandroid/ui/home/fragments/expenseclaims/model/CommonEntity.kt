/*
 * Holds a company name, authorization flag, message, timestamp and an untyped transaction status.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model

data class CommonEntity(
    val CompanyName: String,
    val IsAuthourized: String,
    val Message: String,
    val TimeStamp: String,
    val TransactionStatus: Any
)
