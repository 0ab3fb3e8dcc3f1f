package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * The response wraps one CommonEntity, declared non-null, so it must always be supplied.
 */
data class AddBenefResModel
(
    val CommonEntity: CommonEntity,
)
