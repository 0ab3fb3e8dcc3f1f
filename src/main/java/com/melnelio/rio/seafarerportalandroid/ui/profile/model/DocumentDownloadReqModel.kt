/*
 * Request model of five strings; Gson serializes documentId under the DocumentId key and the rest
 * under their own names.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName

data class DocumentDownloadReqModel(
    val DeviceId: String,
    val Doc_Type: String,
    @SerializedName("DocumentId") val documentId: String,
    val EmpId: String,
    val PageName: String,

)
