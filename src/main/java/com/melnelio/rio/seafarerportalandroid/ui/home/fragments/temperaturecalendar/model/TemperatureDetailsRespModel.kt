package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model

import androidx.annotation.Keep
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

@Keep
data class TemperatureDetailsRespModel(
    val TemperatureDetails : List<TemperatureDetails>,
    val CommonEntity: CommonEntity
)
