/*
 * Fetches My Travel data from the backend, one call for the travel tickets and one for the
 * additional documents. Each gets a service from ApiClient.create() and returns the Retrofit
 * Response unchanged. Nothing is cached or checked, so callers run these in a coroutine and test
 * the status and body themselves.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AdditionalDocumentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AdditionalDocumentsModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.MyTravelReq
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.MyTravelRes

import retrofit2.Response

object MytravelRepository {
    suspend fun FetchMyTravelTickets(model: MyTravelReq): Response<MyTravelRes> {
        val api = ApiClient.create()
        return api.FetchMyTravelTickets(model)
    }

    suspend fun FetchMyTravelAdditionalDocuments(model: AdditionalDocumentReqModel): Response<AdditionalDocumentsModel> {
        val api = ApiClient.create()
        return api.FetchMyTravelAdditionalDocuments(model)
    }
}
