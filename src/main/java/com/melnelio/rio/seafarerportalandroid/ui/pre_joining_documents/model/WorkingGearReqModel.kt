/*
 * Request body to fetch working-gear data; JSON keys match property names.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

data class WorkingGearReqModel(
    val DeviceId: String,
    val EmpId: String,
    val OprType: String
)
