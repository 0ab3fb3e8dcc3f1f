/*
 * Request model of four text fields; with no renames, Gson keys match the property names.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

data class PreJoiningDocumentReadReqModel(
    val DeviceId: String,
    val EmpId: String,
    val Id: String,
    val OprType: String,
)
