/*
 * Forwards dashboard requests to the API. Each suspend function gets the service from
 * ApiClient.create() and calls the method of the same name with the given model, with no caching,
 * retry or error mapping. updateinfo and updatetoken return a raw OkHttp ResponseBody, which
 * callers read themselves.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.home.model.AccountTypeReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.AccountTypeResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CommonRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CountryResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.ExpenseTypeResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.UpdateInfoSendModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.UpdateTokenSendModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.VesselRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.VesselResponseModel

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * The master lists the dashboard caches (countries, vessels, expense types with currencies,
 * account types) and the device info it reports, each returning Retrofit's Response as is.
 */
object HomeRepository {

    /**
     * getcountrylist and getexpenselist take the same CommonRequestModel, so one request object
     * can serve both calls.
     */
    suspend fun getcountrylist(model: CommonRequestModel): Response<CountryResponseModel> {
        return ApiClient.create().getcountrylist(model)
    }

    /**
     * This call takes its own VesselRequestModel rather than the common model.
     */
    suspend fun getvessellist(model: VesselRequestModel): Response<VesselResponseModel> {
        return ApiClient.create().getvessellist(model)
    }

    suspend fun getexpenselist(model: CommonRequestModel): Response<ExpenseTypeResponseModel> {
        return ApiClient.create().getexpenselist(model)
    }

    /**
     * An AccountTypeReqModel goes in and an AccountTypeResModel comes out. Nothing is parsed or
     * stored here.
     */
    suspend fun getaccountlist(model: AccountTypeReqModel): Response<AccountTypeResModel> {
        return ApiClient.create().getaccountlist(model)
    }

    /**
     * The body is untyped, so a success check has to rely on the Response status, since there is
     * no model to inspect.
     */
    suspend fun updateinfo(model: UpdateInfoSendModel): Response<ResponseBody> {
        return ApiClient.create().updateinfo(model)
    }

    /**
     * Like updateinfo, this returns the bare body. The request is sent on every invocation, with
     * no check for an unchanged token.
     */
    suspend fun updatetoken(model: UpdateTokenSendModel): Response<ResponseBody> {
        return ApiClient.create().updatetoken(model)
    }
}
