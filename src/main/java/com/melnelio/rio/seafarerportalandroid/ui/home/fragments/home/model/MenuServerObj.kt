/*
 * Holds a tile's image, name, index and a notification count that stays mutable.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

data class MenuServerObj(
    val image: Int,
    val tileName: String,
    val index: Int,
    var notificationCount: Int
)
