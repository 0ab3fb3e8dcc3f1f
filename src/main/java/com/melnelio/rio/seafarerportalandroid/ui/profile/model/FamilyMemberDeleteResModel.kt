package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Beneficiary is typed Any, so callers must check its runtime type before using it.
 */
data class FamilyMemberDeleteResModel(
    val Beneficiary: Any,
    val CommonEntity: CommonEntity
)
