package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model

/**
 * QuarantineDetails reuses the Room entity QuarantineDetail, so its items share that table's
 * fields.
 */
data class QurantineSettingResModel(
    val CommonEntity: CommonEntity,
    val LogTimeSettings: List<LogTimeSetting>,
    val QuarantineDetails: List<QuarantineDetail>
)
