package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

/**
 * Id is kept as a String, so it carries no numeric ordering.
 */
data class CoverallMainCategory(
    val Id: String,
    val TypeName: String
)
