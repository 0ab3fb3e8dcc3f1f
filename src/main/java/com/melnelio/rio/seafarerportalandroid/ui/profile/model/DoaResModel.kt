package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Not Serializable, unlike its entries. ProfileImageUrl is a non-null String here, but Any in
 * DoaUpdateResModel.
 */
data class DoaResModel(
    val CommonEntity: CommonEntity,
    val DoAEntityDetails: List<DoAEntityDetail>,
    val ProfileImageUrl: String
)
