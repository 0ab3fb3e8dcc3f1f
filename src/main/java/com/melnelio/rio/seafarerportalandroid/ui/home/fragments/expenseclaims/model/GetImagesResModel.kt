package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model

/**
 * CommonEntity is non-null here, while DownloadFilesEntity can be an empty list.
 */
data class GetImagesResModel(
    val CommonEntity: CommonEntity,
    val DownloadFilesEntity: List<DownloadFilesEntity>
)
