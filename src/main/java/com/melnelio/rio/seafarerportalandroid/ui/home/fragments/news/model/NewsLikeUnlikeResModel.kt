/*
 * Gson model for the reply to a like or unlike, with the JSON "CountDetails" object read into
 * countDetails.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

import com.google.gson.annotations.SerializedName

data class NewsLikeUnlikeResModel(
    val CommonEntity: CommonEntity,
    @SerializedName("CountDetails") val countDetails: CountDetails
)
