/*
 * Request body for liking or unliking the row named by RefRowId, with IsLike sent as a string.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

data class NewsLikeUnLikeReqModel(
    val DeviceId: String,
    val EmpId: String,
    val IsLike: String,
    val RefRowId: String,
    val OPR_TYPE: String
)
