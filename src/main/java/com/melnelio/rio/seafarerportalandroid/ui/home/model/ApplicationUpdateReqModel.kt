/*
 * Update-check request fields; IsInternalUpdate is a String, so callers pass text, not a boolean.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model

data class ApplicationUpdateReqModel(val DeviceId: String, val Device_Type: String, val EmpId: String, val Version: String,
                                     val IsInternalUpdate: String)
