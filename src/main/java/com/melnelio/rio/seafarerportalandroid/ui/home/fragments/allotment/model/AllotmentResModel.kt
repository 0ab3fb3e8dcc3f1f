/*
 * Allotment list response; Gson leaves any field null when its key is absent from the reply, so
 * callers must null-check each list and the entity before use.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class AllotmentResModel(
    @SerializedName("AllotmentDetails") val allotmentDetails: List<AllotmentDetail>?,
    @SerializedName("Allotments") val allotments: List<Allotments>?,
    @SerializedName("CommonEntity") val commonEntity: CommonEntity?
)
