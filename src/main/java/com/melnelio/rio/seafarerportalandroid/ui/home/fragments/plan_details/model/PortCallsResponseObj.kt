/*
 * Gson fills this port-call response from the "CommonEntity" and "PortCallsInfoEntity" keys,
 * pairing shared response data with the list of calls.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class PortCallsResponseObj(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("PortCallsInfoEntity") val portCallsInfoEntity: List<PortCallsInfoEntity>
)
