/*
 * Request model holding device, document type, employee and ID strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

data class DocumentByIdReqModel(
    val DeviceId: String,
    val Doctype: String,
    val EmpId: String,
    val ID: String,
)
