/*
 * Country record; uid sits in the class body, so equals, hashCode and copy ignore it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model

data class CountryEntity(
    val Code: String = "",
    val Id: String = "",
    val Name: String = ""
) {
    var uid: Long? = null
}
