/*
 * Three request strings, serialized by Gson under these exact property names.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model

data class AccountTypeReqModel(val DeviceId: String, val EmpId: String, val OPR_TYPE: String)
