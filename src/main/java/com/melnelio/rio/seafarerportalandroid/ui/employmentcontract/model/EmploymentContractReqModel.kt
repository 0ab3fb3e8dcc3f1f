/*
 * Request payload naming the employee, device and operation as three required strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model

data class EmploymentContractReqModel(
    val EmpId: String,
    val DeviceId: String,
    val OperationType: String,
)
