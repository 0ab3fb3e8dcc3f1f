package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

/**
 * Pairs a section count with its grid tiles, which may be null.
 */
data class HorizontalObj(
    val sectionCount: Int,
    val gridItemObj: List<GridItemObj>?
)
