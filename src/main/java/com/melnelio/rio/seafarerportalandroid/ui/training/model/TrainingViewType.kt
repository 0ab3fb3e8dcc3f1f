package com.melnelio.rio.seafarerportalandroid.ui.training.model

/** The kind of row of the schedule list: a date title, a session or a holiday. */
enum class TrainingViewType {
    TITLE,
    SCHEDULE,
    HOLIDAY
}
