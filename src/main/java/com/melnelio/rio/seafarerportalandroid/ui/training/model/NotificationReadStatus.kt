package com.melnelio.rio.seafarerportalandroid.ui.training.model

import com.google.gson.annotations.SerializedName

/**
 * Request body for a notification read status; SerializedName maps each Kotlin property to the
 * server's JSON key, e.g. employeeNo to EmpId.
 */
data class NotificationReadStatus (@SerializedName("EmpId") val employeeNo: String, @SerializedName("DeviceId") val devid: String, @SerializedName("REF_ROW_ID") val notId: String, @SerializedName("MSG_TYPE") val notType: String)
