/*
 * Gson reads the JSON key CommentList into commentList, while CommonEntity is matched to its key
 * by property name.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

import com.google.gson.annotations.SerializedName

data class CommentResModel(@SerializedName("CommentList") val commentList: List<Comment>,
                           val CommonEntity: CommonEntity)
