/*
 * Gson maps the server's shared reply fields onto this class through the SerializedName keys;
 * apiToken is typed Any, so the JSON decides its runtime type.
 */
package com.melnelio.rio.seafarerportalandroid.utils

import com.google.gson.annotations.SerializedName

data class CommonEntity(
    @SerializedName("ApiToken") val apiToken: Any,
    @SerializedName("CompanyName") val companyName: String,
    @SerializedName("IsAuthourized") val isAuthourized: String,
    @SerializedName("Message") val message: String,
    @SerializedName("TimeStamp") val timeStamp: String,
    @SerializedName("TransactionStatus") val transactionStatus: String
)
