package com.melnelio.rio.seafarerportalandroid.ui.profile.model

/**
 * Field is spelled Doc_Type here but Doctype in DocumentByIdReqModel.
 */
data class DocumentDownloadReqModel(
    val DeviceId: String,
    val Doc_Type: String,
    val DocumentId: String,
    val EmpId: String,
    val PageName: String,

)
