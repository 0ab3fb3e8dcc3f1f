/*
 * Response holding the extra attachments for a news item; Gson maps the JSON key
 * AdditionalAttachmentList onto additionalAttachmentList.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

import com.google.gson.annotations.SerializedName

data class NewsAttachmentResModel(
    @SerializedName("AdditionalAttachmentList") val additionalAttachmentList: List<AdditionalAttachment>,
    val CommonEntity: CommonEntity
)
