package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

/**
 * Both ids are strings, and data-class equality compares them together as a pair.
 */
data class UserSelectedCoverallInfo(
    val SelectedParentId: String,
    val SelectedSizeId: String
)
