package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

/**
 * Uses the utils CommonEntity, not the same-named class in this package.
 */
data class FeaturedDetailResponseModel(val CommonEntity: com.melnelio.rio.seafarerportalandroid.utils.CommonEntity,
                                       val NewsAnnouncements: List<NewsAnnouncements>)
