package com.melnelio.rio.seafarerportalandroid.ui.feedback.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * One feedback tab: the admin structure's ID, VALUE (the tab's name) and CODE (the feedback type).
 */
@Parcelize
data class FeedbackTitleListModel(
    val id: String,
    val name: String,
    val type: String
) : Parcelable
