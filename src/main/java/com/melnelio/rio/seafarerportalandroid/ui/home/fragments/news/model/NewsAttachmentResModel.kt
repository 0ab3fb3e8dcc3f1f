package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

/**
 * Both fields are declared non-null, so callers read AdditionalAttachmentList without null checks.
 */
data class NewsAttachmentResModel(
    val AdditionalAttachmentList: List<AdditionalAttachment>,
    val CommonEntity: CommonEntity
)
