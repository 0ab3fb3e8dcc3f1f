/*
 * Holds one profile as a flat, read-only record of thirty text fields, keeping dates, ids, flags
 * and phone codes as plain strings rather than typed values.
 */
package com.melnelio.rio.seafarerportalandroid.ui.login.model

/**
 * Two profiles are equal when all thirty fields match, and copy() is the way to change a value
 * because every property is a non-null val.
 */
data class ProfileEntity(
    val Address: String,
    val Airport_Id: String,
    val BIRTH_PLACE: String,
    val City: String,
    val Code: String,
    val Country: String,
    val Current_Rank_Name: String,
    val DOB: String,
    val DOM_Airport_Id: String,
    val Email: String,
    val FIRST_NAME: String,
    val IS_DIRECT: String,
    val Id: String,
    val MARITAL_STATUS_ID: String,
    val MIDDLE_NAME: String,
    val Name: String,
    val Nationality: String,
    val NationalityCode: String,
    val Nationality_Id: String,
    val Permanent_Mobile: String,
    val Permanent_Mobile_code: String,
    val SEX: String,
    val SUR_NAME: String,
    val Status: String,
    val permanent_phone_1: String,
    val permanent_phone_1_code: String,
    val permanent_phone_2: String,
    val permanent_phone_2_code: String,
    val permanent_state_code: String,
    val permanent_state_name: String
)
