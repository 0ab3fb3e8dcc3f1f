/*
 * Request body that names the family member to delete by ID, for the given EmpId and DeviceId.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

data class FamilyMemberDeleteReqModel(
    val DeviceId: String,
    val EmpId: String,
    val ID: String,
    val OPR_TYPE: String
)
