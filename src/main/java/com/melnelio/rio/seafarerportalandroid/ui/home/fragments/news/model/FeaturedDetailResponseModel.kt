/*
 * Gson maps the CommonEntity and NewsAnnouncements keys onto these properties; the status type
 * comes from the utils package, not this package's CommonEntity.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

import com.google.gson.annotations.SerializedName

data class FeaturedDetailResponseModel(@SerializedName("CommonEntity") val commonEntity: com.melnelio.rio.seafarerportalandroid.utils.CommonEntity,
                                       @SerializedName("NewsAnnouncements") val newsAnnouncements: List<NewsAnnouncements>)
