/*
 * Binds the JSON keys CommonEntity and CountryEntity to fields; the status type comes from utils,
 * not from this package's CommonEntity.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model

import com.google.gson.annotations.SerializedName

data class CountryResponseModel(
    @SerializedName("CommonEntity") val commonEntity: com.melnelio.rio.seafarerportalandroid.utils.CommonEntity,
    @SerializedName("CountryEntity") val countryEntity: List<CountryEntity>
)
