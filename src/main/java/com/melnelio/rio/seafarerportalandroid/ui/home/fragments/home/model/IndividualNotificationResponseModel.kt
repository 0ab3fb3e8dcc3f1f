package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

import com.google.gson.annotations.SerializedName

/**
 * Gson wrapper for an individual notification reply: a status block typed as the utils
 * CommonEntity, not this package's one, plus notification entries.
 */
data class IndividualNotificationResponseModel(
    @SerializedName("CommonEntity") val commonEntity: com.melnelio.rio.seafarerportalandroid.utils.CommonEntity,
    @SerializedName("IndividualNotificationEntity") val individualNotificationEntity: List<IndividualNotificationEntity>
)
