/*
 * Gson model for a response's common status block; SerializedName maps three capitalized JSON keys
 * onto lower-camel properties.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

import com.google.gson.annotations.SerializedName

data class CommonEntity(
    val ApiToken: Any,
    val CompanyName: String,
    @SerializedName("IsAuthourized") val isAuthourized: String,
    @SerializedName("Message") val message: String,
    val TimeStamp: String,
    @SerializedName("TransactionStatus") val transactionStatus: String
)
