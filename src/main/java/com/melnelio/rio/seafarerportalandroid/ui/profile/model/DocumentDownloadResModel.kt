/*
 * Gson reads the CommonEntity and DownloadFilesEntity JSON keys into this immutable response's
 * CommonEntity and its DownloadFilesEntity list.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class DocumentDownloadResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("DownloadFilesEntity") val downloadFilesEntity :List<DownloadFilesEntity>
)
