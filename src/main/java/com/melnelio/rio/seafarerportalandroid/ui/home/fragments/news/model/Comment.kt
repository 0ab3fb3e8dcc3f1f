package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

import java.io.Serializable

/**
 * Comment_Created_Date is a var because the adapter overwrites it with a relative label.
 */
data class Comment(
    val Comment: String,
    var Comment_Created_Date: String,
    val Comment_Created_Id: String,
    val Comment_Created_UserName: String,
    val Emp_Id: String,
    val Id: String,
    val ImageURL: String,
    val News_Id: String,
    val Parent_Id: String,
    val ReplyCommentCount: String
) : Serializable
