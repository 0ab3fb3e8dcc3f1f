/*
 * Request for one allotment; every field defaults to an empty string.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

data class AllotmentByIdReqModel (
    val AllotmentId:String = "",
    val DeviceId:String = "",
    val EmpId:String = ""
)
