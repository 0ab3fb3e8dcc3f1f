package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

/**
 * Data-class equality compares SelectedCatId and SelectedFootId together, so two entries match
 * only when both ids agree.
 */
data class UserSelectedShoeInfo(
    val SelectedCatId: String,
    val SelectedFootId: String
)
