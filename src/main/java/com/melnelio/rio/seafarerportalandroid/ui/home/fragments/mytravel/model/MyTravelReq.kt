/*
 * Request payload carrying employee id, device id and operation type.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model

data class MyTravelReq(
    val EmpId: String,
    val DeviceId: String,
    val OperationType: String
)
