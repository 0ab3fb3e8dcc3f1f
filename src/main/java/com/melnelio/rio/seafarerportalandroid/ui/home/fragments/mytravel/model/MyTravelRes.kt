package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Property names act as response keys, so renaming breaks mapping.
 */
data class MyTravelRes(
    val CommonEntity: CommonEntity,
    val TravelTicketDetails: List<TravelTicketDetail>
)
