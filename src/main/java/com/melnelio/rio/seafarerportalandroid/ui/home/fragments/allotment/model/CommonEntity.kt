package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

/**
 * Every property has a default, so any can be omitted; ApiToken is typed Any.
 */
data class CommonEntity(
    val ApiToken: Any = "",
    val CompanyName: String = "",
    val IsAuthourized: String = "",
    val Message: String = "",
    val TimeStamp: String = "",
    val TransactionStatus: String = ""
)
