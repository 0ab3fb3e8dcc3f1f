/*
 * Request body for a vessel search. Gson writes its fields under the keys DeviceId, OPR_TYPE,
 * EmpId and SearchText, and each field defaults to an empty string.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.annotations.SerializedName

data class SearchVesselReqObj (

  @SerializedName("DeviceId")   val deviceId   : String = "",
  @SerializedName("OPR_TYPE")   val oprType    : String = "",
  @SerializedName("EmpId")      val empId      : String = "",
  @SerializedName("SearchText") val searchText : String = ""

)
