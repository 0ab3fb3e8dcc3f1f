package com.melnelio.rio.seafarerportalandroid.ui.training.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * The serialized names must match the response keys exactly.
 */
data class TrainingreservationResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("TrainingReservation") val trainingReservation: List<TrainingReservation>
)
