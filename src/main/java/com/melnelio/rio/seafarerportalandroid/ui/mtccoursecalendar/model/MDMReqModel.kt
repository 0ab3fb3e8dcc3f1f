/*
 * Carries the employee id, device id and operation type for an MDM request.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model

data class MDMReqModel(val EmpId:String
            , val DeviceId   : String
            , val OPR_TYPE :  String)
