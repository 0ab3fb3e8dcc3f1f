/*
 * Holds one record as a date string, id, day, month, year, remark and status, all required
 * strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.login.model

data class DoAEntity(
        val DOADate: String,
        val DOAId: String,
        val Day: String,
        val Month: String,
        val Remark: String,
        val Status: String,
        val Year: String
)
