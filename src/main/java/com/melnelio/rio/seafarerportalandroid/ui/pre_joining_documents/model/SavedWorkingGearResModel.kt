/*
 * Response wrapper pairing a CommonEntity with the list read from the "EnteredInformation" JSON
 * key.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

import com.google.gson.annotations.SerializedName

data class SavedWorkingGearResModel(
    val CommonEntity: CommonEntity,
    @SerializedName("EnteredInformation") val enteredInformation: List<EnteredInformation>
)
