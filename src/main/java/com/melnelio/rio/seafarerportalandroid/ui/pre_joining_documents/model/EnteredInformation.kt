/*
 * Holds three text flags, one each for remarks, details and coverall entry.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

data class EnteredInformation(
    val isRemarksAdded: String,
    val isShowDetailsAdded: String,
    val isCoverallAdded: String
)
