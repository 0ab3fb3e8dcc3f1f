/*
 * Holds expense claim fields as mutable strings defaulting to empty, plus an edit flag and local
 * image files, so callers can fill them one at a time.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model

import java.io.File

/**
 * Defaults mean a new instance has operationType "INS", iseditable true and an empty images list.
 */
data class SubmitClaimRequestModel(
    var amount: String = "",
    var costCode: String = "",
    var curr_Id: String = "",
    var description: String = "",
    var deviceId: String = "",
    var empId: String = "",
    var expId: String = "",
    var fileUrl: String = "",
    var inc_Date: String = "",
    var operationType: String = "INS",
    var place: String = "",
    var vesselId: String = "",
    var vesselObjectId: String = "",
    var deletedids: String="",
    var iseditable: Boolean = true,
    var images: List<File> = mutableListOf()
)
