/*
 * Network access for the vessel tracker. Each suspend function goes through ApiClient.create() and
 * forwards its request object to the endpoint method of the same name. The Retrofit Response comes
 * back without any check of status or body. Callers must run these functions in a coroutine and
 * handle HTTP errors and a null body themselves, and transport failures surface as exceptions
 * thrown by the call.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.FetchMapMarkerReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.FetchMapMarkerRespObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.FetchRecentVesselReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.FetchRecentVesselRespObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.PortInOutObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.PortInOutReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.SearchVesselReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.SearchVesselRespObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.VesselDetailsReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.VesselDetailsRespObj

import retrofit2.Response

/**
 * This is a Kotlin object with no state. Every call goes through ApiClient.create() rather than a
 * stored client.
 */
object VesselTrackerRepository {
    /**
     * The response is returned as is, including non-2xx results.
     */
    suspend fun getMapMarker(model: FetchMapMarkerReqObj): Response<FetchMapMarkerRespObj> {
        return ApiClient.create().getMapMarker(model)
    }

    /**
     * Positions of the vessels and ports named in the request's recent searches.
     */
    suspend fun fetchRecent(model: FetchRecentVesselReqObj): Response<FetchRecentVesselRespObj> {
        return ApiClient.create().fetchRecent(model)
    }

    /**
     * This follows the same pass-through pattern. The SearchVesselRespObj is neither filtered nor
     * cached here.
     */
    suspend fun getVesselPortList(model: SearchVesselReqObj): Response<SearchVesselRespObj> {
        return ApiClient.create().getVesselPortList(model)
    }

    suspend fun getVesselDetails(model: VesselDetailsReqObj): Response<VesselDetailsRespObj> {
        return ApiClient.create().getVesselDetails(model)
    }

    /**
     * The request and response types differ in naming from the others: a PortInOutReqObj goes in
     * and a PortInOutObj comes back.
     */
    suspend fun getPortInOut(model: PortInOutReqObj): Response<PortInOutObj> {
        return ApiClient.create().getPortInOut(model)
    }
}
