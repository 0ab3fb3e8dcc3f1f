package com.melnelio.rio.seafarerportalandroid.ui.localization.model

/**
 * Pairs a language's name and id; LanguageAdapter binds one per row.
 */
data class Languages(
    val name:String,
    val id:String
)
