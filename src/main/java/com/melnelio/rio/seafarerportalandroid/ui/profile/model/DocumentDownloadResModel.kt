package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Unlike the document responses, this list's elements are declared non-null.
 */
data class DocumentDownloadResModel(
    val CommonEntity: CommonEntity,
    val DownloadFilesEntity :List<DownloadFilesEntity>
)
