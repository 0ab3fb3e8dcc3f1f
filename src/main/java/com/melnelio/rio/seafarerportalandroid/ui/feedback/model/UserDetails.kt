package com.melnelio.rio.seafarerportalandroid.ui.feedback.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * One shore staff member to give feedback on, with the colour of their feedback status.
 */
@Parcelize
data class UserDetails(
    val id: String,
    val tourId: String,
    val userName: String,
    val designation: String,
    val imageURL: String,
    val colour: String
) : Parcelable
