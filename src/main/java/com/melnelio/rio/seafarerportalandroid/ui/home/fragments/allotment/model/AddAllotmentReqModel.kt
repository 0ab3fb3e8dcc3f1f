/*
 * Request body of two lists that Gson writes under the capitalized keys; being Serializable, it
 * can also be put in an Intent or Bundle.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddAllotmentReqModel(
    @SerializedName("Allotment") val allotment: List<Allotment>,
    @SerializedName("ControlEntity") val controlEntity: List<ControlEntity>
): Serializable
