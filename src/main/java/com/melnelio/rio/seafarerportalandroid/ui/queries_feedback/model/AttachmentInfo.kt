package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model

/**
 * Every property is a non-null String, including Id.
 */
data class AttachmentInfo(
    val ContentType: String,
    val FileName: String,
    val FileURL: String,
    val Id: String
)
