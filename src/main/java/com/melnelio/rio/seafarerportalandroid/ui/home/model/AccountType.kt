/*
 * Account type record; uid is declared in the body, so equals, hashCode and copy ignore it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model

data class AccountType (val Code: String = "",
                        val Id: String = "",
                        val Name: String = "") {
    var uid: Long? = null
}
