/*
 * Holds one answered question: its comment, its answer text and the chosen answer options.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.model

data class Feedback(
    val COMMENT: String,
    val QUESTION_ID: String,
    val ANSWER: String,
    val AnswerOptionIds: List<SavedFeedbackResponse.FeedbackDetail.AnswerOption>
)
