/*
 * Gson response carrying DoA detail records; the annotated keys map to camel-case properties,
 * while ProfileImageUrl must match its JSON key exactly.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class DoaResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("DoAEntityDetails") val doAEntityDetails: List<DoAEntityDetail>,
    val ProfileImageUrl: String
)
