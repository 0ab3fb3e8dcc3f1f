/*
 * Binds three JSON keys to fields: expense categories, currencies and a status block whose type is
 * the utils CommonEntity, not this package's.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.CategoryEntity

data class ExpenseTypeResponseModel(
    @SerializedName("CategoryEntity") val categoryEntity: List<CategoryEntity>,
    @SerializedName("CommonEntity") val commonEntity: com.melnelio.rio.seafarerportalandroid.utils.CommonEntity,
    @SerializedName("CurrencyEntity") val currencyEntity: List<CurrencyEntity>
)
