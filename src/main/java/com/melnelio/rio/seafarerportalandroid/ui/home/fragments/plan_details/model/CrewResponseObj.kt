/*
 * Gson maps the JSON keys named in SerializedName onto these fields, giving the shared
 * CommonEntity and a list of crew rows.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class CrewResponseObj(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("CrewFullInfoEntity") val crewFullInfoEntity: List<CrewFullInfoEntity>
)
