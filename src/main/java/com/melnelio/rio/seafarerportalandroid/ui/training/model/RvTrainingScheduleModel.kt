package com.melnelio.rio.seafarerportalandroid.ui.training.model

/**
 * Only topic and viewType must be passed; other fields default to empty strings.
 */
data class RvTrainingScheduleModel(
    val trainerName: String ="",
    val date: String ="",
    val startTime: String ="",
    val endTime: String ="",
    val topic: String,
    val id: String ="",
    val code: String ="",
    val description: String ="",
    val viewType: TrainingViewType
)
