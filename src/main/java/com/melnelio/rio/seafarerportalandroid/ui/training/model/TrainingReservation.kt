package com.melnelio.rio.seafarerportalandroid.ui.training.model

import java.io.Serializable

/**
 * Serializable, so instances can be Java-serialized, e.g. into a Bundle; seat counts and dates are
 * plain Strings.
 */
data class TrainingReservation(
    val Batch: String,
    val Course: String,
    val Description: String,
    val Duration: String,
    val FromDate: String,
    val IsAccepted: String,
    val NoOfSeat: String,
    val Remark: String,
    val SeatLeft: String,
    val Status: String,
    val Code: String,
    val Name: String,
    val ToDate: String,
    val TrainingId: String,
    val Venue: String,
    val DormitoryRequest: String,
    val ProposedDate: String,
    val SeafarerStatus: String
) : Serializable
