/*
 * Response with the working-gear option lists (coverall categories and sizes, shoe categories,
 * foot lengths), remarks, and the user-selected coverall and shoe entries.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

import com.google.gson.annotations.SerializedName

data class WorkingGearResModel(
    val CommonEntity: CommonEntity,
    @SerializedName("CoverallMainCategory") val coverallMainCategory: List<CoverallMainCategory>,
    @SerializedName("CoverallSizeList") val coverallSizeList: List<CoverallSize>,
    @SerializedName("FootLength") val footLength: List<FootLength>,
    @SerializedName("Remarks") val remarks: String,
    @SerializedName("ShoeCategory") val shoeCategory: List<ShoeCategory>,
    @SerializedName("UserSelectedCoverallInfo") val userSelectedCoverallInfo: List<UserSelectedCoverallInfo>,
    @SerializedName("UserSelectedShoeInfo") val userSelectedShoeInfo: List<UserSelectedShoeInfo>
)
