package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model

import java.io.File

/**
 * Every field has a default, so a no-argument instance is valid, with OperationType starting as
 * "INS", iseditable true and images empty.
 */
data class SubmitClaimRequestModel(
    var Amount: String = "",
    var CostCode: String = "",
    var Curr_Id: String = "",
    var Description: String = "",
    var DeviceId: String = "",
    var EmpId: String = "",
    var ExpId: String = "",
    var FileUrl: String = "",
    var Inc_Date: String = "",
    var OperationType: String = "INS",
    var Place: String = "",
    var VesselId: String = "",
    var VesselObjectId: String = "",
    var deletedids: String="",
    var iseditable: Boolean = true,
    var images: List<File> = mutableListOf()
)
