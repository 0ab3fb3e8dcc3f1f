/*
 * Groups three strings, EmpId, DeviceId and OPR_TYPE, as one request model; equality compares all
 * three.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model

data class AdditionalDocumentReqModel constructor(val EmpId:String,
                                                  val DeviceId:String,
                                                  val OPR_TYPE:String) {

}
