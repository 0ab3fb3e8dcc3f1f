package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model

import java.io.Serializable

/**
 * All values, including dates, seat count and fees, are kept as strings. IsApplied may be left out
 * and becomes an empty string.
 */
data class MTCCourseList(
    val Id: String,
    val CourseId: String,
    val CourseName: String,
    val Description: String,
    val InstitutionName: String,
    val Duration: String,
    val FromDate: String,
    val ToDate: String,
    val BatchName: String,
    val Title: String,
    val TrainerName: String,
    val NoOfSeat: String,
    val Fees: String,
    val Currency: String,
    val TargetRank: String,
    val IsApplied: String = "",
) : Serializable
