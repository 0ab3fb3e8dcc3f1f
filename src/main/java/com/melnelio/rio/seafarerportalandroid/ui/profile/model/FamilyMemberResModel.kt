/*
 * Response that holds an employee's Beneficiary list and a CommonEntity, each mapped from its
 * capitalized JSON key.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class FamilyMemberResModel(
    @SerializedName("Beneficiary") val beneficiary: List<Beneficiary>,
    @SerializedName("CommonEntity") val commonEntity: CommonEntity
)
