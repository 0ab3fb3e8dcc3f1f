/*
 * Gson response to a SWIFT code check: a list of BankEntity and a CommonEntity, each read from the
 * key of the same name.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class ValidateSwiftResModel (
   @SerializedName("BankEntity") val bankEntity: List<BankEntity> ,
    @SerializedName("CommonEntity") val commonEntity: CommonEntity
)
