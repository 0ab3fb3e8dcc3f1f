/*
 * Holds a saved-feedback JSON reply as parsed by Gson, keyed by each serialized name or else the
 * exact property name; each feedback detail nests a question's options and chosen answers, whose
 * var fields can be edited after parsing.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

import java.io.Serializable

/**
 * Properties typed Any receive whatever generic maps, lists or primitives Gson builds for them.
 */
data class SavedFeedbackResponse(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    val ContractPeriodEntity: Any,
    val FeedbackEntity: Any,
    @SerializedName("FeedbackDetails") val feedbackDetails: List<FeedbackDetail>
) {
    /**
     * Numeric values such as SORT_ORDER and MAX_VALUE arrive as strings and need parsing before
     * they can be compared.
     */
    data class FeedbackDetail(
        val QUESTION_ID: String,
        val QUESTION_ANSWER_TYPE: String,
        val QUESTION: String,
        val QUESTION_HEADER: String,
        val SORT_ORDER: String,
        var ANSWER: String,
        val DEFAULT_VALUE: String,
        var COMMENT: String,
        val MAX_NUM_SELECTION: String,
        val MAX_VALUE: String,
        val CATEGORY_ID: String,
        val OPTION_NAME: String,
        @SerializedName("OptionsList") val optionsList: List<Options>,
        @SerializedName("AnswerOptionIds") var answerOptionIds: List<AnswerOption>
    ) : Serializable {
        /**
         * Boolean flags missing from the JSON are left false by Gson.
         */
        data class Options(
            val Code: String,
            val SortOrder: String,
            @SerializedName("Id") val id: String,
            @SerializedName("Name") val name: String,
            var isSelected: Boolean,
            var isSelectedSubmit: Boolean
        ) : Serializable
        data class AnswerOption(
            @SerializedName("Id") var id: String,
            @SerializedName("Name") var name: String
        ) : Serializable

    }
}
