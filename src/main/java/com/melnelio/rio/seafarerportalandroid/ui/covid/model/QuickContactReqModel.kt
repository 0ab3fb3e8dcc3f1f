/*
 * Three required strings, serialized under their property names since none carries SerializedName.
 */
package com.melnelio.rio.seafarerportalandroid.ui.covid.model

data class QuickContactReqModel(
    val EmpId: String,
    val DeviceId: String,
    val OprType: String
)
