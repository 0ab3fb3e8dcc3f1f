/*
 * Reads the employee's plans and sends a plan's acceptance through the API from ApiClient,
 * building a new client for each call.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.respository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanAcceptReq
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanAcceptResponse
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanReq
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanResponse

import retrofit2.Response

object PlansRespository {
    /**
     * HTTP failures come back inside the Response; only a broken connection throws.
     */
    suspend fun getPlans(model: PlanReq): Response<PlanResponse> {
        return ApiClient.create().getPlans(model)
    }

    /**
     * Accepts (Acceptance "Y") or declines ("N") a plan with the given remark.
     */
    suspend fun plansAccept(model: PlanAcceptReq): Response<PlanAcceptResponse> {
        return ApiClient.create().plansAccept(model)
    }
}
