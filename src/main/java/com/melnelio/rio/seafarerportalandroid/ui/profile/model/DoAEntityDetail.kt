/*
 * Read-only DoA record with an extra Smc_Emr_Drill field; with no @SerializedName, Gson matches
 * JSON keys to these exact property names.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import java.io.Serializable

data class DoAEntityDetail(
    val DOADate: String,
    val DOAId: String,
    val Day: String,
    val Month: String,
    val Remark: String,
    val Smc_Emr_Drill: String,
    val Status: String,
    val Year: String
): Serializable
