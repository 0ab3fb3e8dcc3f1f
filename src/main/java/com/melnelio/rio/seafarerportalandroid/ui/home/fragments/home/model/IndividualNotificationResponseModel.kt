package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

/**
 * This CommonEntity is the utils type, not the same-named model here.
 */
data class IndividualNotificationResponseModel(
    val CommonEntity: com.melnelio.rio.seafarerportalandroid.utils.CommonEntity,
    val IndividualNotificationEntity: List<IndividualNotificationEntity>
)
