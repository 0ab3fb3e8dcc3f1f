/*
 * Currency record; uid is a body property, so it is left out of equals, hashCode and copy.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model

data class CurrencyEntity(
    val Id: String = "",
    val Name: String = ""
) {
    var uid: Long? = null
}
