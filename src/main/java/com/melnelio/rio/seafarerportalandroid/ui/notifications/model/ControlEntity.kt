/*
 * Holds the device, employee and operation type strings sent in requests.
 */
package com.melnelio.rio.seafarerportalandroid.ui.notifications.model

data class ControlEntity(val DeviceId:String,val EmpId:String,val OPR_TYPE:String)
