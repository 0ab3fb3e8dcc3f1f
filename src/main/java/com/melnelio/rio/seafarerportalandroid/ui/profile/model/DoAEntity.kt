/*
 * Holds one DoA record as plain strings; only DOADate and Remark can be reassigned after creation.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import java.io.Serializable

data class DoAEntity(
    var DOADate: String,
    val DOAId: String,
    val Day: String,
    val Month: String,
    var Remark: String,
    val Status: String,
    val Year: String
): Serializable
