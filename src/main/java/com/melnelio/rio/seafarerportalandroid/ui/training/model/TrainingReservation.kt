/*
 * Holds one training record as strings for Gson: annotated properties map capitalized JSON keys to
 * camelCase names, while unannotated ones must match their key exactly.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets an instance pass through Java serialization, for example as an
 * Intent or Bundle extra.
 */
data class TrainingReservation(
    val Batch: String,
    @SerializedName("Course") val course: String,
    @SerializedName("Description") val description: String,
    val Duration: String,
    @SerializedName("FromDate") val fromDate: String,
    @SerializedName("IsAccepted") val isAccepted: String,
    val NoOfSeat: String,
    val Remark: String,
    val SeatLeft: String,
    val Status: String,
    val Code: String,
    val Name: String,
    @SerializedName("ToDate") val toDate: String,
    @SerializedName("TrainingId") val trainingId: String,
    val Venue: String,
    val DormitoryRequest: String,
    val ProposedDate: String,
    val SeafarerStatus: String
) : Serializable
