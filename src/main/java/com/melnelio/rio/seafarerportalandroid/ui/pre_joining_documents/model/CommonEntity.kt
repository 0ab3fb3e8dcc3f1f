/*
 * Holds the shared status fields of a server reply; Gson reads most fields from JSON keys with the
 * same names.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

import com.google.gson.annotations.SerializedName

data class CommonEntity(
    val ApiToken: Any,
    val CompanyName: String,
    val IsAuthourized: String,
    @SerializedName("Message") val message: String,
    val TimeStamp: String,
    val TransactionStatus: String
)
