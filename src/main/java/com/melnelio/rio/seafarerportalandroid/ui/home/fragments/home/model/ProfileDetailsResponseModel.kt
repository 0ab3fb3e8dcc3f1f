/*
 * Holds a profile-details reply parsed from JSON, grouping lists of AdminStructure, DoAEntity and
 * ProfileEntity records with one CommonEntity and a profile image URL string.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.ui.login.model.AdminStructure
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoAEntity
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Gson fills each property from the capitalised JSON key in its SerializedName annotation, so
 * Kotlin properties can be renamed without changing which keys are read.
 */
data class ProfileDetailsResponseModel(
    @SerializedName("AdminStructure") val adminStructure: List<AdminStructure>,
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("DoAEntity") val doAEntity: List<DoAEntity>,
    @SerializedName("ProfileImageUrl") val profileImageUrl: String,
    @SerializedName("ProfileEntity") val profileEntity: List<ProfileEntity>
)
