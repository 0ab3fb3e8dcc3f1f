/*
 * Gson maps the CommonEntity object and the TravelTicketDetails array keys onto these two
 * properties.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class MyTravelRes(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("TravelTicketDetails") val travelTicketDetails: List<TravelTicketDetail>
)
