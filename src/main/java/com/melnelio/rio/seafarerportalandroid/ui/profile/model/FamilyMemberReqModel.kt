/*
 * Plain mutable request class, so it has no generated equals, hashCode or copy.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

class FamilyMemberReqModel (


    var EmpId: String,
    var DeviceId: String,
    var OPR_TYPE: String
)
