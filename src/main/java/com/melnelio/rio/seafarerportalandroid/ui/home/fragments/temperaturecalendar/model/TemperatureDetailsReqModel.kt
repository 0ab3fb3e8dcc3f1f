/*
 * Five-string data class marked @Keep so code shrinking leaves its class and field names
 * unchanged.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model

import androidx.annotation.Keep

@Keep
data class TemperatureDetailsReqModel(
    val EmpId : String,
    val DeviceId : String,
    val FromDate : String,
    val ToDate : String,
    val OprType : String
)
