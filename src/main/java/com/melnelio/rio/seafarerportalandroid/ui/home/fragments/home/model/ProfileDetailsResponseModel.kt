package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

import com.melnelio.rio.seafarerportalandroid.ui.login.model.AdminStructure
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoAEntity
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Every field is declared non-null; the three lists may hold any number of entries, including
 * none.
 */
data class ProfileDetailsResponseModel(
    val AdminStructure: List<AdminStructure>,
    val CommonEntity: CommonEntity,
    val DoAEntity: List<DoAEntity>,
    val ProfileImageUrl: String,
    val ProfileEntity: List<ProfileEntity>
)
