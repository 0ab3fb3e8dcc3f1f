/*
 * Carries token, company, authorisation, message, timestamp and transaction-status values, and
 * every field has a default, so it can be built without arguments.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

import com.google.gson.annotations.SerializedName

data class CommonEntity(
    val ApiToken: Any = "",
    val CompanyName: String = "",
    @SerializedName("IsAuthourized") val isAuthourized: String = "",
    @SerializedName("Message") val message: String = "",
    val TimeStamp: String = "",
    @SerializedName("TransactionStatus") val transactionStatus: String = ""
)
