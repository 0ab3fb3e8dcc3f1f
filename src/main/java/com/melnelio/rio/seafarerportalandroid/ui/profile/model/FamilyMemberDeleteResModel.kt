/*
 * Response to a family-member delete. Beneficiary is typed Any, so Gson accepts any JSON shape
 * there without a fixed model.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class FamilyMemberDeleteResModel(
    val Beneficiary: Any,
    @SerializedName("CommonEntity") val commonEntity: CommonEntity
)
