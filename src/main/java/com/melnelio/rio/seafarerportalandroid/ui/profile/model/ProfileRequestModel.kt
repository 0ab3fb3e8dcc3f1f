/*
 * Holds employee and device ids; as a plain class, it compares by identity.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

class ProfileRequestModel(val EmpId: String, val DeviceId: String)
