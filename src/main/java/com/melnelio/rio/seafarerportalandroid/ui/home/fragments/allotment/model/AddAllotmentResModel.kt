/*
 * Response wrapper whose single field Gson fills from the "CommonEntity" key of the reply.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

import com.google.gson.annotations.SerializedName

data class AddAllotmentResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity
)
