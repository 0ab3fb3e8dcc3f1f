/*
 * Pairs a list of ControlEntity items with a list of Feedback items.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.model

data class SubmitFeedBackReqModel(
    val ControlEntity: List<ControlEntity>,
    val Feedback: List<Feedback>
)
