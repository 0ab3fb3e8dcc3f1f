package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * The detail list is mutable, so holders can add or remove rows in place.
 */
data class AdditionalDocumentsModel(
    val CommonEntity: CommonEntity,
    val AdditionalDocDetails: MutableList<AdditionalDocDetail>
) {
}
