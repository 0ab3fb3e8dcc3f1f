/*
 * Request body with an employee's acceptance decision and remark for one plan, sent from one
 * device.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model

data class PlanAcceptReq(
    val EmpId: String,
    val DeviceId: String,
    val PlanId: String,
    val Acceptance: String,
    val Remark: String,
)
