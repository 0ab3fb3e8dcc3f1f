package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

/**
 * Saved selections come back as lists, so there may be none or several of each, while Remarks is a
 * single string.
 */
data class WorkingGearResModel(
    val CommonEntity: CommonEntity,
    val CoverallMainCategory: List<CoverallMainCategory>,
    val CoverallSizeList: List<CoverallSize>,
    val FootLength: List<FootLength>,
    val Remarks: String,
    val ShoeCategory: List<ShoeCategory>,
    val UserSelectedCoverallInfo: List<UserSelectedCoverallInfo>,
    val UserSelectedShoeInfo: List<UserSelectedShoeInfo>
)
