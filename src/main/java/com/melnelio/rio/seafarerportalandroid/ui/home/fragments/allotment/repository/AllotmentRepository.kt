/*
 * Groups the allotment screens' server calls: listing, fetching by ID, adding or changing, the OTP
 * pair and deductions. Each method asks ApiClient.create() for the service and forwards its
 * request model unchanged. The caller checks the status and body. Each method is suspend and must
 * run in a coroutine.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AddAllotmentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AddAllotmentResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentByIdReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentReqModelV1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.DeductionReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.DeductionResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.OtpReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.OtpResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.SendOtpReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.SendOtpResModel

import retrofit2.Response

/**
 * Allotment calls, each returning Retrofit's Response as is: a non-2xx status comes back with
 * isSuccessful false, network failures are thrown from the suspend call.
 */
object AllotmentRepository {

    suspend fun getallotmentlist(model: AllotmentReqModel): Response<AllotmentResModel> {
        return ApiClient.create().getallotmentlist(model)
    }

    /**
     * Takes AllotmentReqModelV1 in place of AllotmentReqModel, yet yields the same
     * AllotmentResModel, so callers can read either result the same way.
     */
    suspend fun getallotmentlistV1(model: AllotmentReqModelV1): Response<AllotmentResModel> {
        return ApiClient.create().getallotmentlistV1(model)
    }

    /**
     * Also returns AllotmentResModel, the list shape, even for a single ID.
     */
    suspend fun getallotmentbyid(model: AllotmentByIdReqModel): Response<AllotmentResModel> {
        return ApiClient.create().getallotmentbyid(model)
    }

    /** Inserts, updates or deletes, as each allotment's OPERATION_TYPE says. */
    suspend fun addallotment(model: AddAllotmentReqModel): Response<AddAllotmentResModel> {
        return ApiClient.create().addallotment(model)
    }

    /**
     * getotp and sendotp use the beneficiary package's OTP models, so any change to those models
     * also changes these calls.
     */
    suspend fun getotp(model: OtpReqModel): Response<OtpResModel> {
        return ApiClient.create().getotp(model)
    }

    suspend fun sendotp(model: SendOtpReqModel): Response<SendOtpResModel> {
        return ApiClient.create().sendotp(model)
    }

    suspend fun getDedutions(model: DeductionReqModel): Response<DeductionResModel> {
        return ApiClient.create().getDedutions(model)
    }
}
