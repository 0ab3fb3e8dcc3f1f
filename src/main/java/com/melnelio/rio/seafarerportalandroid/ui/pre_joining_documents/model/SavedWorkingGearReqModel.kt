/*
 * Request body holding only the device and employee identifiers, as strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

data class SavedWorkingGearReqModel(val DeviceId: String,
                                    val EmpId: String)
