package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

/**
 * Describes one grid tile by its image, name, index and count.
 */
data class GridItemObj(
    val gridImage: Int,
    val tileName: String,
    val index: Int,
    val count: Int
)
