/*
 * One contract pay component as read through Gson: its amount, name, currency and a header marker.
 */
package com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model

import com.google.gson.annotations.SerializedName

/**
 * Amount and IsHeader stay strings, so callers must parse any number or flag themselves.
 */
data class ContractDetail(
    @SerializedName("Amount") val amount: String,
    @SerializedName("ComponentName") val componentName: String,
    @SerializedName("Currency") val currency: String,
    @SerializedName("IsHeader") val isHeader: String
)
