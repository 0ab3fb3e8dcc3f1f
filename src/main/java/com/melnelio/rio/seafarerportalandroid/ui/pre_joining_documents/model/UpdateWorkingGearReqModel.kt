/*
 * Request body carrying chosen coverall size and foot length ids with remarks; unannotated
 * properties serialize under their own capitalized names.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

import com.google.gson.annotations.SerializedName

data class UpdateWorkingGearReqModel(
    @SerializedName("CoverAllSizeId") val coverAllSizeId: String,
    val DeviceId: String,
    val EmpId: String,
    @SerializedName("FootLengthId") val footLengthId: String,
    val OprType: String,
    val Remarks: String
)
