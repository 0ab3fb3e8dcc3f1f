package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Same shape as ProfileResponseModel.
 */
data class PersonalInfoResModel(
  val CommonEntity: CommonEntity,
  val ProfileEntity: List<ProfileEntity>
)
