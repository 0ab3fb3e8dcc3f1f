/*
 * Two thin calls to the API built by ApiClient, with a new client for each call: the temperature
 * readings for a request's date range, and a notification read mark. Both are suspend functions
 * returning Retrofit's Response, so HTTP errors arrive as unsuccessful responses for the caller to
 * check.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetailsRespModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.NotificationReadStatus
import com.melnelio.rio.seafarerportalandroid.ui.training.model.NotificationReadStatusResponse

import retrofit2.Response

/**
 * The temperature calendar: the readings of a date range and the read mark of a COVID
 * notification.
 */
object CovidRepository {

    suspend fun getTemperatureDetails(model: TemperatureDetailsReqModel): Response<TemperatureDetailsRespModel> {
        return ApiClient.create().getTemperatureDetails(model)
    }

    suspend fun notificationReadStatus(model: NotificationReadStatus): Response<NotificationReadStatusResponse> {
        return ApiClient.create().notificationReadStatus(model)
    }
}
