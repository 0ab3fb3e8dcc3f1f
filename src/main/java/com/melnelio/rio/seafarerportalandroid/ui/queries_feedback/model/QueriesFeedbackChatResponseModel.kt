package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Pairs the shared CommonEntity with the returned QueryDTDetail rows.
 */
data class QueriesFeedbackChatResponseModel(
    val CommonEntity: CommonEntity,
    val QueryDTDetails: List<QueryDTDetail>
)
