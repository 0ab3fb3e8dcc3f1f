/*
 * Groups five strings naming the device, employee, document, document type and page for an images
 * request.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model

data class GetImagesReqModel(
    val DeviceId: String,
    val Doc_Type: String,
    val DocumentId: String,
    val EmpId: String,
    val PageName: String
)
