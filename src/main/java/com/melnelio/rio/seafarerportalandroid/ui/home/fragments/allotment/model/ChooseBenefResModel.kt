/*
 * Pairs a list of beneficiaries with a CommonEntity status block.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

data class ChooseBenefResModel(
    val Beneficiary: List<Beneficiary>,
    val CommonEntity: CommonEntity
)
