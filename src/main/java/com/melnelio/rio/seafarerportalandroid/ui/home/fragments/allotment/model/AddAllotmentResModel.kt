package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

/**
 * Non-null CommonEntity, resolved from this package, unlike AllotmentResModel, which imports it
 * from utils.
 */
data class AddAllotmentResModel(
    val CommonEntity: CommonEntity
)
