/*
 * Request body carrying device, employee and pre-joining document identifiers, all as plain
 * strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

data class PreJoninigDocumentsDetailsReqModel(
    val DeviceId: String,
    val EmpId: String,
    val PreJoinDocId: String
)
