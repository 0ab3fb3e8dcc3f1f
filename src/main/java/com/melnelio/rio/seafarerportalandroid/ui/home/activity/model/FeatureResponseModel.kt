package com.melnelio.rio.seafarerportalandroid.ui.home.activity.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class FeatureResponseModel(
    val CommonEntity: CommonEntity,
    val FeatureEntity: List<FeatureEntity>
)
