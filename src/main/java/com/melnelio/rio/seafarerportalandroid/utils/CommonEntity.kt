package com.melnelio.rio.seafarerportalandroid.utils

/**
 * Field names keep the response's capitalised keys; ApiToken accepts any value shape.
 */
data class CommonEntity(
    val ApiToken: Any,
    val CompanyName: String,
    val IsAuthourized: String,
    val Message: String,
    val TimeStamp: String,
    val TransactionStatus: String
)
