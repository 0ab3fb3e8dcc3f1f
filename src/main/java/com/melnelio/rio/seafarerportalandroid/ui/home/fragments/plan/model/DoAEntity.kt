/*
 * Holds one dated record with a remark and status, its date given both whole and as separate day,
 * month and year strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model

data class DoAEntity(
    val DOAId: String,
    val Day: String,
    val Month: String,
    val Year: String,
    val Remark: String,
    val Status: String,
    val DOADate: String
)
