package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * The ExpenseEntity list may hold zero or many expense rows per reply.
 */
data class ExpenseResponseModel(
    val CommonEntity: CommonEntity,
    val ExpenseEntity: List<ExpenseEntity>
)
