/*
 * Gson reads the shared CommonEntity block and the session list under the TrainingSchedule key
 * into this response wrapper.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class TrainingScheduleResModel(
    @SerializedName("CommonEntity")
    val commonEntity: CommonEntity,
    @SerializedName("TrainingSchedule")
    val trainingSchedule: List<TrainingSchedule>
)
