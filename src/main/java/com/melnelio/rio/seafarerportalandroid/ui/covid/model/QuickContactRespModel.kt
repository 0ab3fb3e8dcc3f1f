package com.melnelio.rio.seafarerportalandroid.ui.covid.model

/**
 * Carries the contact list together with the shared utils CommonEntity.
 */
data class QuickContactRespModel(
    val ContactDetailsEntity: List<ContactDetailsEntity>,
    val CommonEntity: com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

)
