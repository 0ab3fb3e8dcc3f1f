package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

/**
 * One notification count entry; uid, declared in the body, is left out of equals.
 */
data class IndividualNotificationEntity(
    val COUNT: String = "",
    val MSG_TYPE: String = "",
    val REF_ROW_ID: String = ""
){
    var uid: Long?=null
}
