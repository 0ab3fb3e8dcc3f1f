/*
 * Wraps a reply, with the status block in commonEntity and a list of PrejoiningCheckEntity items.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

import com.google.gson.annotations.SerializedName

data class PreJoiningDocumentsResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("PrejoiningCheckListEntity") val prejoiningCheckListEntity: List<PrejoiningCheckEntity>
)
