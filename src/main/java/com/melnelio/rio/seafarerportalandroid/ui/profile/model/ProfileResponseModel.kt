package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * ProfileEntity is a list, and an empty list is still a valid value.
 */
data class ProfileResponseModel(
    val CommonEntity: CommonEntity,
    val ProfileEntity: List<ProfileEntity>
)
