/*
 * Gson model for one port call record: each JSON key is mapped by @SerializedName to a string
 * field, and every parameter has an empty-string default, so a key absent from the JSON leaves
 * that field empty.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.annotations.SerializedName

data class PortCallsInfoEntityItem(

    @SerializedName("Ats")
    val ats: String="",
    @SerializedName("Eta")
    val eta: String="",
    @SerializedName("Category")
    val category: String="",
    @SerializedName("PortCountry")
    val portCountry: String="",
    @SerializedName("Ets")
    val ets: String="",
    @SerializedName("EtaLocal")
    val etaLocal: String="",

    @SerializedName("AtaLocal")
    val ataLocal: String="",



    @SerializedName("Port")
    val port: String="",


    @SerializedName("FlagCode")
    val flagCode: String="",
    @SerializedName("Flag")
    var flag: String="",


    @SerializedName("Ata")
    val ata: String=""
)
