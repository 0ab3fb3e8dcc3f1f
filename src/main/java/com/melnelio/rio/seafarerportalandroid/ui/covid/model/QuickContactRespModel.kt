/*
 * Pairs a list of ContactDetailsEntity records with a CommonEntity, each read from the JSON key
 * named in its SerializedName.
 */
package com.melnelio.rio.seafarerportalandroid.ui.covid.model

import com.google.gson.annotations.SerializedName

data class QuickContactRespModel(
    @SerializedName("ContactDetailsEntity") val contactDetailsEntity: List<ContactDetailsEntity>,
    @SerializedName("CommonEntity") val commonEntity: com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

)
