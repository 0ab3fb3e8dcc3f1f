/*
 * Mutable record of device, employee and expense ids whose OperationType defaults to DEL.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model

data class ExpenseDelReqModel(var DeviceId:String="", var EmpId:String="", var ExpId:String="",var OperationType:String="DEL")
