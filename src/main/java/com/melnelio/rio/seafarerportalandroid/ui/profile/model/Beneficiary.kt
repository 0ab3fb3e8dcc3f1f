package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import java.io.Serializable

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments and holds
 * no nulls. All fields are mutable and feed equals/hashCode, so changing one breaks hash-based
 * lookups.
 */
data class Beneficiary(
    var Address1: String = "",
    var Address2: String = "",
    var Address3: String = "",
    var BirthPlace: String = "",
    var Dob: String = "",
    var Email: String = "",
    var FirstName: String = "",
    var Gender: String = "",
    var Id: String = "",
    var MiddleName: String = "",
    var NationalityId: String = "",
    var Nok: String = "",
    var Phone1: String = "",
    var Phone2: String = "",
    var RelationId: String = "",
    var RelationName: String = "",
    var SurName: String = "",
    var OPR_TYPE: String = "",
    var ParentId: String = "",
    var EmpId: String = "",
    var DeviceId: String = "",
    var Phone1Code: String = "",
    var Phone2Code: String = "",
    var MobileCode: String = "",
    var Mobile: String = "",
    var PinCode: String = "",
) : Serializable
