/*
 * Id and Name pair; with no annotations, the JSON keys must match these property names exactly.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

data class GeneralResult(
    val Id: String,
    val Name: String
)
