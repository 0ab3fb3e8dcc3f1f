/*
 * Holds one news comment as Gson parses it, with three JSON keys renamed by @SerializedName.
 * Comment_Created_Date is var because the reply adapter overwrites it with a relative age label;
 * Serializable allows Java serialization of instances.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Comment(
    val Comment: String,
    var Comment_Created_Date: String,
    val Comment_Created_Id: String,
    val Comment_Created_UserName: String,
    val Emp_Id: String,
    @SerializedName("Id") val id: String,
    val ImageURL: String,
    @SerializedName("News_Id") val news_Id: String,
    @SerializedName("Parent_Id") val parent_Id: String,
    val ReplyCommentCount: String
) : Serializable
