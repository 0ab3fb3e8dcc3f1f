/*
 * Gson maps one training session from the schedule response onto this class, taking each field
 * from its PascalCase JSON key.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.model

import com.google.gson.annotations.SerializedName

/**
 * Date, StartTime and EndTime stay unparsed strings in whatever format the server sends.
 */
data class TrainingSchedule(
    @SerializedName("TrainerName")
    val trainerName: String,
    @SerializedName("Date")
    val date: String,
    @SerializedName("StartTime")
    val startTime: String,
    @SerializedName("EndTime")
    val endTime: String,
    @SerializedName("Topics")
    val topics: String,
    @SerializedName("Id")
    val id: String,
    @SerializedName("Code")
    val code: String,
    @SerializedName("Description")
    val description: String
)
