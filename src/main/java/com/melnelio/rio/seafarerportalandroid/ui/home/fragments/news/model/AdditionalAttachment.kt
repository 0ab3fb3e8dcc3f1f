package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

/**
 * Every field is a String, including FileSize; parse it before doing arithmetic.
 */
data class AdditionalAttachment(
    val ContentType: String,
    val FileName: String,
    val FileUrl: String,
    val FileSize: String,
    val Id: String
)
