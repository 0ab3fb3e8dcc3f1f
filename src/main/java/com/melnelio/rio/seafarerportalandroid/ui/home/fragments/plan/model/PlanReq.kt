/*
 * Request for the employee's plans, naming the employee and device.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model

data class PlanReq(
    val EmpId: String,
    val DeviceId: String
)
