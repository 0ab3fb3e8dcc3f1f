/*
 * Wraps a CommonEntity and a list of CountryEntity items from the home model package. Gson reads
 * the "CommonEntity" and "CountryEntity" JSON keys into the camel-case properties through the
 * SerializedName annotations.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class CountryResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("CountryEntity") val countryEntity: List<com.melnelio.rio.seafarerportalandroid.ui.home.model.CountryEntity>
)
