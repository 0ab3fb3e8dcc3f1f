package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

/**
 * Neither property is nullable; EnteredInformation may still be an empty list.
 */
data class SavedWorkingGearResModel(
    val CommonEntity: CommonEntity,
    val EnteredInformation: List<EnteredInformation>
)
