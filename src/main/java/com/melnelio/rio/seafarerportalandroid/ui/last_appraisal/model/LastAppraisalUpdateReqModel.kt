/*
 * Update request where only remarks can change; Gson writes it under Remarks, the other fields
 * under their own names.
 */
package com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model

import com.google.gson.annotations.SerializedName

data class LastAppraisalUpdateReqModel(
    val AppraisalId: String,

    val DeviceId: String,

    val EmpId: String,

    val OperationType: String,

    @SerializedName("Remarks") var remarks: String
)
