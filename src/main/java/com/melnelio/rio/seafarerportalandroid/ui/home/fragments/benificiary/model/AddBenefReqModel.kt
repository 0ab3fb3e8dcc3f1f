/*
 * Holds two lists, bank accounts and control entities, together as one request payload.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

data class AddBenefReqModel
(
    val BankAccount : List<BankAccounts>,
    val ControlEntity : List<ControlEntity>
)
