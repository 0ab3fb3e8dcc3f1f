/*
 * Same shape as PersonalInfoResModel: Gson maps the CommonEntity and ProfileEntity JSON keys onto
 * a common block and a profile list.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class ProfileResponseModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("ProfileEntity") val profileEntity: List<ProfileEntity>
)
