/*
 * Gson maps the JSON keys CommonEntity and LastAppraisalsList onto these properties; the list
 * holds the rows the adapter shows.
 */
package com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class LastAppraisalResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("LastAppraisalsList") val lastAppraisalsList: List<LastAppraisals>
)
