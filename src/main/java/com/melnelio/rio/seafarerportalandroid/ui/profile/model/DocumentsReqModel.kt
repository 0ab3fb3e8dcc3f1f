/*
 * Carries a device identifier and an employee ID, both required at construction and read-only
 * afterwards.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

data class DocumentsReqModel(
        val DeviceId: String,
        val EmpId: String)
