/*
 * Gson fills both fields by the keys CommonEntity and AdminStructure, and the list holds the login
 * package's AdminStructure items.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.ui.login.model.AdminStructure
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class AdminStructureRespModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("AdminStructure") val adminStructure: List<AdminStructure>
)
