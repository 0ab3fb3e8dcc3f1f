/*
 * Request body that sends bank accounts together with their control entries.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model

data class AddBenefReqModelv1(
    val BankAccount: List<BankAccountsv1>,
    val ControlEntity: List<ControlEntityv1>
)
