/*
 * Gson maps the response's "CommonEntity" and "Deductions" JSON keys onto these two properties,
 * with the deductions read as a list.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

import com.google.gson.annotations.SerializedName

data class DeductionResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("Deductions") val deductions: List<Deduction>
)
