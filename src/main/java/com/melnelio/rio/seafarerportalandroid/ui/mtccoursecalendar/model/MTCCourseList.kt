/*
 * Holds one course batch entry read from JSON, where @SerializedName matches each capitalized key
 * such as "FromDate" to its camel-case property.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every value, counts, dates and fees included, stays a String; Serializable allows Java object
 * serialization, and Kotlin callers may omit isApplied to get "".
 */
data class MTCCourseList(
    @SerializedName("Id") val id: String,
    @SerializedName("CourseId") val courseId: String,
    @SerializedName("CourseName") val courseName: String,
    @SerializedName("Description") val description: String,
    @SerializedName("InstitutionName") val institutionName: String,
    @SerializedName("Duration") val duration: String,
    @SerializedName("FromDate") val fromDate: String,
    @SerializedName("ToDate") val toDate: String,
    @SerializedName("BatchName") val batchName: String,
    @SerializedName("Title") val title: String,
    @SerializedName("TrainerName") val trainerName: String,
    @SerializedName("NoOfSeat") val noOfSeat: String,
    @SerializedName("Fees") val fees: String,
    @SerializedName("Currency") val currency: String,
    @SerializedName("TargetRank") val targetRank: String,
    @SerializedName("IsApplied") val isApplied: String = "",
) : Serializable
