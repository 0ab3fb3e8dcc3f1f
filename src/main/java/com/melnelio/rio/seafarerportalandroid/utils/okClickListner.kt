package com.melnelio.rio.seafarerportalandroid.utils

/** The OK button of a result dialog was tapped; status is the dialog's status. */
interface okClickListner {
    fun okClick(status: String)
}
