package com.melnelio.rio.seafarerportalandroid.ui.home.model

/**
 * Fully qualified because this package has its own CommonEntity with the same name.
 */
data class CountryResponseModel(
    val CommonEntity: com.melnelio.rio.seafarerportalandroid.utils.CommonEntity,
    val CountryEntity: List<CountryEntity>
)
