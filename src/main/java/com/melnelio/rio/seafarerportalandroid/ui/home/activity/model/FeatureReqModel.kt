/*
 * Same EmpId and DeviceId shape as ExpenseTypeReqModel, both required.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.activity.model

data class FeatureReqModel(
    val EmpId: String, val DeviceId: String
)
