/*
 * Forwards beneficiary, bank, family-member and OTP requests to the remote API. Each suspend
 * method gets a service from ApiClient.create(), passes its request model to the matching service
 * method and returns the Retrofit Response unchanged. Nothing is cached, retried or checked here,
 * so callers must run these methods from a coroutine and inspect isSuccessful and body()
 * themselves. The object holds no fields, so the methods share no state and can be called in any
 * order. The v1 add and verify methods take AddBenefReqModelv1 but still return AddBenefResModel,
 * while the v1 list method returns its own v1 response type.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.AddBenefReqModelv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BenficiaryResModelv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.AddBenefReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.AddBenefResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BeneficiaryReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BenficiaryResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.OtpReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.OtpResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.SendOtpReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.SendOtpResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.ValidateSwiftReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.ValidateSwiftResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberResModel

import retrofit2.Response

object BeneficiaryRepository {
    suspend fun getbanklist(model: BankRequestModel): Response<BankResponseModel> {
        // The service method is named getbankList, differing from this method only in casing.
        return ApiClient.create().getbankList(model)
    }

    suspend fun getFamilyMembers(model: FamilyMemberReqModel): Response<FamilyMemberResModel> {
        return ApiClient.create().getFamilyMembers(model)
    }
    suspend fun getbeneflist(model: BeneficiaryReqModel): Response<BenficiaryResModel> {
        return ApiClient.create().getbeneflist(model)
    }
    suspend fun verifyswift(model: ValidateSwiftReqModel): Response<ValidateSwiftResModel> {
        // This method is named verifyswift, but the service method it calls is validateswiftcode,
        // so searches must use both names to trace this request.
        return ApiClient.create().validateswiftcode(model)
    }
    suspend fun addbeneficiary(model: AddBenefReqModel): Response<AddBenefResModel> {
        return ApiClient.create().addbeneficiary(model)
    }
    /**
     * This method takes the same AddBenefReqModel as addbeneficiary and returns the same response
     * type, so one request instance can be passed to both calls.
     */
    suspend fun verifyBeneficiaryDetails(model: AddBenefReqModel): Response<AddBenefResModel>{
        return ApiClient.create().verifyBeneficiaryDetails(model)
    }
    /**
     * This is the v1 counterpart of verifyBeneficiaryDetails: only the request model differs, and
     * the response type is shared.
     */
    suspend fun verifyBeneficiaryDetailsV1(model: AddBenefReqModelv1): Response<AddBenefResModel>{
        return ApiClient.create().verifyBeneficiaryDetailsV1(model)
    }
    /**
     * The get-OTP request uses OtpReqModel and OtpResModel, which are separate from the models
     * used by sendotp below.
     */
    suspend fun getotp(model: OtpReqModel): Response<OtpResModel> {
        return ApiClient.create().getotp(model)
    }
    /**
     * The OTP_Detail field of the response is typed Any, so callers must cast it before reading
     * its contents.
     */
    suspend fun sendotp(model: SendOtpReqModel): Response<SendOtpResModel> {
        return ApiClient.create().sendotp(model)
    }

    suspend fun addbeneficiaryv1(model: AddBenefReqModelv1): Response<AddBenefResModel> {
        return ApiClient.create().addbeneficiaryv1(model)
    }

    /**
     * This method takes the same BeneficiaryReqModel as getbeneflist but parses the result into
     * BenficiaryResModelv1.
     */
    suspend fun getbeneflistv1(model: BeneficiaryReqModel): Response<BenficiaryResModelv1> {
        return ApiClient.create().getbeneflistv1(model)
    }


}
