/*
 * Request model holding category, device, employee and operation-type strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

data class DocCategoryByTypeReqModel(

    val CATEGORY_ID: String,
    val DeviceId: String,
    val EmpId: String,
    val OPR_TYPE: String,

    )
