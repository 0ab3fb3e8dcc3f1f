/*
 * Groups four non-null string values: device id, employee id, modification time and operation
 * type.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

data class QurantineSettingReqModel(
    val DeviceId: String,
    val EmpId: String,
    val ModifiedOn: String,
    val OprType: String
)
