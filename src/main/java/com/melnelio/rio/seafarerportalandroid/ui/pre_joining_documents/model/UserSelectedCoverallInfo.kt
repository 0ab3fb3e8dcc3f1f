/*
 * One coverall selection read from JSON: the selected parent id and size id, both strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

import com.google.gson.annotations.SerializedName

data class UserSelectedCoverallInfo(
    @SerializedName("SelectedParentId") val selectedParentId: String,
    @SerializedName("SelectedSizeId") val selectedSizeId: String
)
