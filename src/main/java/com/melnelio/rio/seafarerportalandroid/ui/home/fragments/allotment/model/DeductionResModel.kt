package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

/**
 * Both fields are non-null; an empty Deductions list is still valid.
 */
data class DeductionResModel(
    val CommonEntity: CommonEntity,
    val Deductions: List<Deduction>
)
