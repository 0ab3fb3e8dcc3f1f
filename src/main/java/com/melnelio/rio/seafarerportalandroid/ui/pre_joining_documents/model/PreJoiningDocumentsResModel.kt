package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

/**
 * The status envelope paired with a non-nullable list of checklist entries.
 */
data class PreJoiningDocumentsResModel(
    val CommonEntity: CommonEntity,
    val PrejoiningCheckListEntity: List<PrejoiningCheckEntity>
)
