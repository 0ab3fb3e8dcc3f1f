package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

//Body Request
data class AddCommentReqModel(
    val Comment: String,
    val DeviceId: String,
    val EmpId: String,
    val NewsId: String,
    val OPR_TYPE: String,
    val ParentId: String
)
