package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Pairs the shared CommonEntity with a list of QueryHdDetail headers, which may be empty.
 */
data class QueriesFeedbackResponseModel(
    val CommonEntity: CommonEntity,
    val QueryHdDetails: List<QueryHdDetail>
)
