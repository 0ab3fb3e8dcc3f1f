/*
 * Holds one news or announcement item. Gson matches fields without @SerializedName to JSON keys by
 * their exact uppercase names, and Serializable lets an item travel through Java serialization.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewsAnnouncement(
    val CONTENT: String,
    val CATEGORY_NAME: String= "",
    val CATEGORY_CODE: String= "",
    val CONTENT_TYPE: String,
    val DATE: String,
    @SerializedName("FileUrl") val fileUrl: String,
    val Filepath: String,
    val ID: String,
    val MODIFIED_ON: String,
    val SOURCE: String,
    var SUB: String,
    var IS_LIKE: String,
    var IS_READ: String,
    var READ_COUNT: String,
    var LIKE_COUNT: String,
    var DISLIKE_COUNT: String,
    var COMMENT_COUNT:String
): Serializable
