/*
 * Immutable EmpId and DeviceId pair; both are required non-null strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.activity.model

data class ExpenseTypeReqModel(
    val EmpId: String, val DeviceId: String
)
