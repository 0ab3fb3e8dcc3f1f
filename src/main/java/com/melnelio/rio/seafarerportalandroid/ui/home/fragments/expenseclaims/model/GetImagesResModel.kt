/*
 * Pairs a CommonEntity with a list of DownloadFilesEntity items; Gson reads the list from the JSON
 * key DownloadFilesEntity into a lowercase property.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model

import com.google.gson.annotations.SerializedName

data class GetImagesResModel(
    val CommonEntity: CommonEntity,
    @SerializedName("DownloadFilesEntity") val downloadFilesEntity: List<DownloadFilesEntity>
)
