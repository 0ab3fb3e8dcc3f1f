package com.melnelio.rio.seafarerportalandroid.ui.home.model

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.CategoryEntity

/**
 * The utils CommonEntity is named in full; this package has a different CommonEntity class.
 */
data class ExpenseTypeResponseModel(
    val CategoryEntity: List<CategoryEntity>,
    val CommonEntity: com.melnelio.rio.seafarerportalandroid.utils.CommonEntity,
    val CurrencyEntity: List<CurrencyEntity>
)
