/*
 * Holds one port call parsed by Gson: annotated fields read the quoted JSON key, and the others
 * read a key that matches the property name exactly, so Ats, Ets and FlagCode keep their
 * capitalised names.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model

import com.google.gson.annotations.SerializedName

/**
 * Only the actual and estimated times are var, so they can be rewritten after parsing; the Any
 * fields take whatever JSON type arrives.
 */
data class PortCallsInfoEntity(
    @SerializedName("Ata") var ata: String,
    @SerializedName("AtaLocal") var ataLocal: String,
    val Ats: Any,
    val Category: String,
    @SerializedName("Eta") var eta: String,
    @SerializedName("EtaLocal") var etaLocal: String,
    val Ets: Any,
    @SerializedName("Flag") val flag: String,
    val FlagCode: Any,
    val Port: String,
    val PortCountry: String
)
