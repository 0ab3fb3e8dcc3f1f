package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Beneficiary is a non-null list that sits alongside the shared CommonEntity.
 */
data class FamilyMemberResModel(
    val Beneficiary: List<Beneficiary>,
    val CommonEntity: CommonEntity
)
