/*
 * One payslip chat remark: sender, text, creation time, ids, and a string flag marking seafarer
 * messages.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model

import com.google.gson.annotations.SerializedName

data class PayslipRemark(
    @SerializedName("CreatedOn") var createdOn: String,
    @SerializedName("DtId") val dtId: String,
    val FromUser: String,
    @SerializedName("HdId") val hdId: String,
    val Remarks: String,
    @SerializedName("IsSeafarer") val isSeafarer: String
)
