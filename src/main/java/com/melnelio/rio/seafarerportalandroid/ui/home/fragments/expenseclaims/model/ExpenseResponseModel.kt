/*
 * Wraps one expense response, read from the JSON keys CommonEntity and ExpenseEntity, as a
 * CommonEntity plus a list of expense records.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class ExpenseResponseModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("ExpenseEntity") val expenseEntity: List<ExpenseEntity>
)
