/*
 * Response holding only the CommonEntity block, which Gson reads from the "CommonEntity" JSON key.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class UpdateWorkingGearResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity
)
