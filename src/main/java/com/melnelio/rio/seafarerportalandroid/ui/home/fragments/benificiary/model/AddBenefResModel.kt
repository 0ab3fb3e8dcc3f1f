/*
 * Wraps one CommonEntity as the response; Gson maps it from the JSON key "CommonEntity" to the
 * lowercase property.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class AddBenefResModel
(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
)
