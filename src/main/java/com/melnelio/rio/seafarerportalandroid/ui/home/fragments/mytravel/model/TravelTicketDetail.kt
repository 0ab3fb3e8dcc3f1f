/*
 * Holds one travel ticket's departure and arrival airports, dates and times, its request number
 * and attachments; every text field defaults to empty and attachments to an empty list.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model

import io.objectbox.annotation.Id

data class TravelTicketDetail(
    val Id: String="",
    val DepartureAirport: String="",
    val DepartureAirportCode: String="",
    var DepartureDate: String = "",
    val DepartureTime: String ="",
    val ArrivaleAirportName: String="",
    val ArrivaleAirportCode: String="",
    var ArrivaleDate: String="",
    val ArrivaleTime: String="",
    val RequestNumber: String="",
    val Attachments: MutableList<Attachment> =ArrayList()
) {
    @Id
    var uid: Long? = null
}
