package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Response wrapper pairing one CommonEntity with the announcement list.
 */
data class FeaturedResponseModel(
    val CommonEntity: CommonEntity,
    val NewsAnnouncements: List<NewsAnnouncement>
)
