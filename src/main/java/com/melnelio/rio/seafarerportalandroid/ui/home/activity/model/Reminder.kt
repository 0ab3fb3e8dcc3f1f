/*
 * Every field defaults to an empty string, and only Date can be reassigned.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.activity.model

data class Reminder(
    val Code: String = "",
    var Date: String = "",
    val DefaultDays: String = "",
    val DocType: String = "",
    val Id: String = "",
    val MessageContent: String = "",
    val MsgType: String = "",
    val RefRowId: String = ""
) {
    /**
     * Declared in the body, so equality and copy ignore it.
     */
    var uid: Long? = null
}
