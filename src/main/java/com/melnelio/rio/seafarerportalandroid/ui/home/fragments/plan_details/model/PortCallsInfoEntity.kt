package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model

/**
 * Only the four arrival times are var and can change after construction; Ats, Ets and FlagCode
 * accept any type.
 */
data class PortCallsInfoEntity(
    var Ata: String,
    var AtaLocal: String,
    val Ats: Any,
    val Category: String,
    var Eta: String,
    var EtaLocal: String,
    val Ets: Any,
    val Flag: String,
    val FlagCode: Any,
    val Port: String,
    val PortCountry: String
)
