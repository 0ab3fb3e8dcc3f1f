/*
 * Gson fills this from the JSON keys CommonEntity and ProfileEntity: one common block and a list
 * of profile records.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class PersonalInfoResModel(
  @SerializedName("CommonEntity") val commonEntity: CommonEntity,
  @SerializedName("ProfileEntity") val profileEntity: List<ProfileEntity>
)
