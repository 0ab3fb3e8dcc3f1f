package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * The country list uses the home package's CountryEntity, so edits there change this response.
 */
data class CountryResModel(
    val CommonEntity: CommonEntity,
    val CountryEntity: List<com.melnelio.rio.seafarerportalandroid.ui.home.model.CountryEntity>
)
