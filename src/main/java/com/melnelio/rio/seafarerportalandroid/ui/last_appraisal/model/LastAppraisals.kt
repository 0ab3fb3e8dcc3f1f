/*
 * Holds one appraisal record parsed by Gson from JSON, where most properties bind by their own
 * capitalized names and Id, OccasionName and Remarks map onto lowercase properties.
 */
package com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only remarks is a var, so it alone can change after parsing, and Serializable lets instances go
 * through Java object serialization, since every property is a String.
 */
data class LastAppraisals (
    val AccessForRemarks: String,
    val AppraisalFormatId: String,
    val AppraisalsDate: String,
    val FileUrl: String,
    @SerializedName("Id") val id: String,
    val ModifiedOn: String,
    @SerializedName("OccasionName") val occasionName: String,
    val Period: String,
    val RDLCode: String,
    val RankName: String,
    val RatingFrom: String,
    val RatingTo: String,
    val ReEmployment: String,
    val ReadyForPromotion: String,
    @SerializedName("Remarks") var remarks: String,
    val Score: String,
    val TrainingRecommendation: String,
    val VesselName: String,
) : Serializable
