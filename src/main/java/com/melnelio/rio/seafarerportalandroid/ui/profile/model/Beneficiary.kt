/*
 * Maps a beneficiary record between JSON and Kotlin with Gson, binding each property to a
 * capitalized JSON key and holding every value, including dates, codes and IDs, as a mutable
 * String that implements Serializable.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, which
 * Gson can use, so keys absent from the JSON keep "" rather than null. OPR_TYPE has no
 * SerializedName, so under Gson's default naming its key is the field name itself.
 */
data class Beneficiary(
    @SerializedName("Address1") var address1: String = "",
    @SerializedName("Address2") var address2: String = "",
    @SerializedName("Address3") var address3: String = "",
    @SerializedName("BirthPlace") var birthPlace: String = "",
    @SerializedName("Dob") var dob: String = "",
    @SerializedName("Email") var email: String = "",
    @SerializedName("FirstName") var firstName: String = "",
    @SerializedName("Gender") var gender: String = "",
    @SerializedName("Id") var id: String = "",
    @SerializedName("MiddleName") var middleName: String = "",
    @SerializedName("NationalityId") var nationalityId: String = "",
    @SerializedName("Nok") var nok: String = "",
    @SerializedName("Phone1") var phone1: String = "",
    @SerializedName("Phone2") var phone2: String = "",
    @SerializedName("RelationId") var relationId: String = "",
    @SerializedName("RelationName") var relationName: String = "",
    @SerializedName("SurName") var surName: String = "",
    var OPR_TYPE: String = "",
    @SerializedName("ParentId") var parentId: String = "",
    @SerializedName("EmpId") var empId: String = "",
    @SerializedName("DeviceId") var deviceId: String = "",
    @SerializedName("Phone1Code") var phone1Code: String = "",
    @SerializedName("Phone2Code") var phone2Code: String = "",
    @SerializedName("MobileCode") var mobileCode: String = "",
    @SerializedName("Mobile") var mobile: String = "",
    @SerializedName("PinCode") var pinCode: String = "",
) : Serializable
