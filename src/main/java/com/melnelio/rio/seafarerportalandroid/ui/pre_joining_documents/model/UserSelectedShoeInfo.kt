/*
 * One shoe selection read from JSON: the selected category id and foot length id.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

import com.google.gson.annotations.SerializedName

data class UserSelectedShoeInfo(
    @SerializedName("SelectedCatId") val selectedCatId: String,
    @SerializedName("SelectedFootId") val selectedFootId: String
)
