/*
 * Same shape as DoaResModel, except ProfileImageUrl is typed Any, so Gson fills it with whatever
 * JSON type arrives, such as a String or a Map.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class DoaUpdateResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("DoAEntityDetails") val doAEntityDetails: List<DoAEntityDetail>,
    val ProfileImageUrl: Any
)
