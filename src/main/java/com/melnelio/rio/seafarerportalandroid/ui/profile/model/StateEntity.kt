/*
 * One state record, with its code, name, id and the id of its country.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

data class StateEntity(
    val Code: String,
    val Country_Id: String,
    val Id: String,
    val Name: String
)
