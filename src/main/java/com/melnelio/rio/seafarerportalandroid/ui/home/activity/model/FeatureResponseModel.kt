/*
 * Gson maps the JSON keys CommonEntity and FeatureEntity onto these camelCase properties: a shared
 * CommonEntity plus a FeatureEntity list.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.activity.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class FeatureResponseModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("FeatureEntity") val featureEntity: List<FeatureEntity>
)
