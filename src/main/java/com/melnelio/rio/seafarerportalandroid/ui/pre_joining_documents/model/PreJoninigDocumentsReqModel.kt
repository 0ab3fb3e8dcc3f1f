/*
 * Request body pairing device and employee identifiers with an operation type string, each
 * serialized under its property name.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

data class PreJoninigDocumentsReqModel(val DeviceId: String ,
                                       val EmpId: String,
                                       val OprType: String
                                       )
