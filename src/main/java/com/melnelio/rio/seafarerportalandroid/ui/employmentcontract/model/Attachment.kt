package com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model

import java.io.Serializable

/**
 * Every field defaults to an empty string, so a no-argument instance can be built.
 */
data class Attachment(
    val ContentType : String = "",
    val FileName : String = "",
    val FileURL : String = "",
    val Id : String = "",
    val ModifiedOn : String = ""
):Serializable
