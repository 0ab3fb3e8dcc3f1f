/*
 * Maps a quarantine settings response, in which Gson reads a common entity, a list of log time
 * settings and a list of QuarantineDetail records, each under its named JSON key.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

import com.google.gson.annotations.SerializedName

data class QurantineSettingResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("LogTimeSettings") val logTimeSettings: List<LogTimeSetting>,
    @SerializedName("QuarantineDetails") val quarantineDetails: List<QuarantineDetail>
)
