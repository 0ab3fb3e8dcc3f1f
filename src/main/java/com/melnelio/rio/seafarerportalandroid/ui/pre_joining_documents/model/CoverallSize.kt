package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

/**
 * Background is the only mutable field, defaults to the string "false", and counts in equality.
 */
data class CoverallSize(
    val Id: String,
    val ParentId: String,
    val SizeName: String,
    var Background: String = "false",
)
