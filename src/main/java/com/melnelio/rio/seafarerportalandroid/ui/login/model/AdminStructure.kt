/*
 * Data class with four string fields that default to empty. Aid sits outside the constructor, so
 * equals, hashCode and copy ignore it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.login.model

data class AdminStructure(

    val CODE : String = "",
    val ID : String = "",
    val VALUE  : String = "",
    val RECORD_TYPE  : String = ""
)
{
    var Aid : Long? = null
}
