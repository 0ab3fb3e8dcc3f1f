package com.melnelio.rio.seafarerportalandroid.ui.training.model

/**
 * Only topics and titleViewtype must be passed; other fields default to empty strings.
 */
data class RvTrainingScheduleModel(
    val trainerName: String ="",
    val date: String ="",
    val startTime: String ="",
    val endTime: String ="",
    val topics: String,
    val id: String ="",
    val code: String ="",
    val description: String ="",
    val titleViewtype: TrainingViewType
)
