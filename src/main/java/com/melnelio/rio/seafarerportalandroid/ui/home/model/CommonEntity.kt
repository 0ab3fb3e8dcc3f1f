/*
 * Reply status fields; ApiToken is typed Any, so readers must check its runtime type.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model

data class CommonEntity(
    val ApiToken: Any,
    val CompanyName: String,
    val IsAuthourized: String,
    val Message: String,
    val TimeStamp: String,
    val TransactionStatus: String
)
