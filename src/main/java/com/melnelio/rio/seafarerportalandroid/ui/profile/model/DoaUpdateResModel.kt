package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * ProfileImageUrl is Any, so check its type before using it as a String.
 */
data class DoaUpdateResModel(
    val CommonEntity: CommonEntity,
    val DoAEntityDetails: List<DoAEntityDetail>,
    val ProfileImageUrl: Any
)
