/*
 * Gson maps the JSON keys TemperatureDetails and CommonEntity onto these two fields, and @Keep
 * stops code shrinking from renaming or removing the class.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

@Keep
data class TemperatureDetailsRespModel(
    @SerializedName("TemperatureDetails") val temperatureDetails : List<TemperatureDetails>,
    @SerializedName("CommonEntity") val commonEntity: CommonEntity
)
