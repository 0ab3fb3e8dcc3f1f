/*
 * Gson fills the CommonEntity object and the AdditionalDocDetails list from those JSON keys. If a
 * key is absent, Gson can leave that non-null property null.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class AdditionalDocumentsModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("AdditionalDocDetails") val additionalDocDetails: MutableList<AdditionalDocDetail>
) {
}
