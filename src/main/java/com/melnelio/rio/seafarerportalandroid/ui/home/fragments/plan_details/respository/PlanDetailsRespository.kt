/*
 * Fetches each tab's data for the plan details screen through a newly built ApiClient API. Each
 * call returns Retrofit's Response without checking it, so callers test isSuccessful and the body.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.respository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.ContactReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.ContactResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.CrewResponseObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PortCallsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PortCallsResponseObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.VesselInfoReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.VesselInfoResponseObj

import retrofit2.Response

/**
 * The four tabs of the plan details screen, each read for one vessel.
 */
object PlanDetailsRespository {
    /**
     * Vessel information, requested with VesselInfoReqObj.
     */
    suspend fun getVesselInfo(model: VesselInfoReqObj): Response<VesselInfoResponseObj> {
        return ApiClient.create().getVesselInfo(model)
    }

    /**
     * The crew list takes the same request type as getVesselInfo, so one request object can serve
     * both tabs.
     */
    suspend fun getCrew(model: VesselInfoReqObj): Response<CrewResponseObj> {
        return ApiClient.create().getCrew(model)
    }

    /**
     * Port calls use their own request model.
     */
    suspend fun getPortCalls(model: PortCallsReqModel): Response<PortCallsResponseObj> {
        return ApiClient.create().getPortCalls(model)
    }

    /**
     * Contacts likewise use their own request model.
     */
    suspend fun getContact(model: ContactReqModel): Response<ContactResponseModel> {
        return ApiClient.create().getContact(model)
    }
}
