package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

/**
 * Response to a like or unlike action, made of the shared status entity and the updated counts.
 */
data class NewsLikeUnlikeResModel(
    val CommonEntity: CommonEntity,
    val CountDetails: CountDetails
)
