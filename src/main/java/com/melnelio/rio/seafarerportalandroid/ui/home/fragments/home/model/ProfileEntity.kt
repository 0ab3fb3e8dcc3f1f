/*
 * Holds one profile record that Gson builds from JSON, with every value kept as a String and no
 * behavior beyond what a data class generates.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches unannotated properties to JSON keys by their exact names, so renaming one changes
 * the key it reads. The three SerializedName properties instead read NationalityCode,
 * Current_Rank_Name and Status into names with a lowercase first letter.
 */
data class ProfileEntity(
    val Id: String,
    val Code: String,
    val Nationality: String,
    @SerializedName("NationalityCode") val nationalityCode: String,
    val Country: String,
    val Name: String,
    val Address: String,
    val City: String,
    val permanent_state_name: String,
    val permanent_state_code: String,
    val Permanent_Mobile_code:String,
    val Permanent_Mobile: String,
    val permanent_phone_1_code: String,
    val permanent_phone_1: String,
    val permanent_phone_2_code: String,
    val permanent_phone_2: String,
    @SerializedName("Current_Rank_Name") val current_Rank_Name: String,
    val Email: String,
    val Nationality_Id: String,
    val SEX: String,
    val MARITAL_STATUS_ID: String,
    val DOB: String,
    val Airport_Id: String,
    val DOM_Airport_Id: String,
    val BIRTH_PLACE: String,
    val SUR_NAME: String,
    val MIDDLE_NAME: String,
    val FIRST_NAME: String,
    val IS_DIRECT: String,
    @SerializedName("Status") val status: String,
)
