/*
 * Carries device, employee, operation and sub-operation codes, plus a search text that defaults to
 * empty, for a bank request.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

data class BankRequestModel(
     val DeviceId: String,
     val EmpId: String,
     val OPR_TYPE: String,
     var SUB_OPR_TYPE: String,
     var SEARCH: String =""
)
