/*
 * Coded master entry; every constructor field defaults to an empty string.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

data class Master(
    val Code: String = "",
    val Id: String = "",
    val IsRenewReq: String = "",
    val Name: String = ""

) {
    /**
     * uid is declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var uid: Long? = null
}
