/*
 * Holds a token, company name, authorisation flag, message, timestamp and transaction status, each
 * as a required string.
 */
package com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model

data class CommonEntity(
    val ApiToken: String,
    val CompanyName: String,
    val IsAuthourized: String,
    val Message: String,
    val TimeStamp: String,
    val TransactionStatus: String
)
