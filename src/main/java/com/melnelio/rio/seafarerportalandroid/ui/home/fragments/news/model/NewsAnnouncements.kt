/*
 * Holds one news announcement as Gson reads it from JSON, with counts and like/read flags kept as
 * strings rather than numbers.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property name except Filepath, which maps to filepath; the category
 * fields default to empty strings when built from Kotlin.
 */
data class NewsAnnouncements(
    val CONTENT: String,
    val CONTENT_TYPE: String,
    val DATE: String,
    val FileUrl: String,
    @SerializedName("Filepath") val filepath: String,
    val ID: String,
    val MODIFIED_ON: String,
    val SOURCE: String,
    val SUB: String,
    val IS_LIKE: String,
    val IS_READ: String,
    val READ_COUNT: String,
    val LIKE_COUNT: String,
    val DISLIKE_COUNT: String,
    val COMMENT_COUNT: String,
    val CATEGORY_NAME: String = "",
    val CATEGORY_CODE: String = ""
)
