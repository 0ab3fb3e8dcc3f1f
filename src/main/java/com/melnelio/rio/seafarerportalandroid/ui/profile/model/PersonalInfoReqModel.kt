/*
 * Holds an employee id and a device id as two non-null strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

class PersonalInfoReqModel(val EmpId: String, val DeviceId: String)
