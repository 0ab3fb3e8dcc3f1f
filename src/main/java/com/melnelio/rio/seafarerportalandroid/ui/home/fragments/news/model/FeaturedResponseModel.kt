/*
 * Gson builds this class from a featured-news response: the "CommonEntity" JSON key fills
 * commonEntity and "NewsAnnouncements" fills the announcement list.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class FeaturedResponseModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("NewsAnnouncements") val newsAnnouncements: List<NewsAnnouncement>
)
