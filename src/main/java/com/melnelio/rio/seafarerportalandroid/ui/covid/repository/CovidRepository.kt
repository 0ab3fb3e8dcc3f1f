package com.melnelio.rio.seafarerportalandroid.ui.covid.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.covid.model.QuickContactReqModel
import com.melnelio.rio.seafarerportalandroid.ui.covid.model.QuickContactRespModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentUploadResModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

/**
 * The COVID-19 hub: its news, the quick contacts and the saving of a temperature reading.
 */
object CovidRepository {

    suspend fun getCovidNews(model: FeaturedRequestModel): Response<FeaturedResponseModel> {
        return ApiClient.create().getCovidNews(model)
    }

    suspend fun getQuickContact(model: QuickContactReqModel): Response<QuickContactRespModel> {
        return ApiClient.create().getQuickContact(model)
    }

    /**
     * Sends one reading as multipart text parts in the order the service takes them, with the
     * photo as the last part.
     */
    suspend fun saveData(
        EmpId: RequestBody,
        DeviceId: RequestBody,
        OperationType: RequestBody,
        CreatedDateTimeInUTC: RequestBody,
        Temperature: RequestBody,
        SeafarerRemarks: RequestBody,
        Latitude: RequestBody,
        Longitude: RequestBody,
        QuarantineHdId: RequestBody,
        Id: RequestBody,
        LocalCreatedDateTime: RequestBody,
        surveyBody: MultipartBody.Part
    ): Response<DocumentUploadResModel> {
        return ApiClient.create().saveData(
            EmpId, DeviceId, OperationType, CreatedDateTimeInUTC, Temperature, SeafarerRemarks,
            Latitude, Longitude, QuarantineHdId, Id, LocalCreatedDateTime, surveyBody
        )
    }
}
