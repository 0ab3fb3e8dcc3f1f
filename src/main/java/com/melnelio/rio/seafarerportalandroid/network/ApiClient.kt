package com.melnelio.rio.seafarerportalandroid.network

import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.AdminStructureReqModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.AdminStructureRespModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.ContractPeriodReqModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.ContractPeriodResponse
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackCategoryDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackCategoryDetailsRespModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackReqModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackResponse
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SubmitFeedBackReqModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SubmitFeedbackResponse
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotificationResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanAcceptReq
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanAcceptResponse
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanReq
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanResponse
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.ContactReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.ContactResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.CrewResponseObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PortCallsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PortCallsResponseObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.VesselInfoReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.VesselInfoResponseObj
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
import com.melnelio.rio.seafarerportalandroid.ui.home.model.UpdateInfoSendModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdSendModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginRequestmodel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.RegisterRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatDeleteReqModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackResponseModel

import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The backend's REST API at Constants.BASE_URL. Each call is a POST of its request model, named
 * as the method, unless it says otherwise.
 */
interface ApiClient {

    // Sign-in
    @POST("login")
    suspend fun login(@Body model: LoginRequestmodel): Response<LoginResponseModel>

    @POST("register")
    suspend fun register(@Body model: RegisterRequestModel): Response<ForgotPwdResponseModel>

    @POST("forgotpwd")
    suspend fun forgotpwd(@Body model: ForgotPwdSendModel): Response<ForgotPwdResponseModel>

    // Home and dashboard
    @POST("readNotification")
    suspend fun readNotification(@Body model: NotifReadReqModel): Response<NotificationResponseModel>

    @POST("updateinfo")
    suspend fun updateinfo(@Body model: UpdateInfoSendModel): Response<ResponseBody>

    // Notifications

    // Profile, family and documents

    // Change password

    // Chat

    // Trainings and course calendar

    // Payslips

    // My travel

    // News

    // COVID-19 and temperature log

    // Plans and vessel tracker
    @POST("getPlans")
    suspend fun getPlans(@Body model: PlanReq): Response<PlanResponse>

    @POST("plansAccept")
    suspend fun plansAccept(@Body model: PlanAcceptReq): Response<PlanAcceptResponse>

    @POST("getVesselInfo")
    suspend fun getVesselInfo(@Body model: VesselInfoReqObj): Response<VesselInfoResponseObj>

    @POST("getCrew")
    suspend fun getCrew(@Body model: VesselInfoReqObj): Response<CrewResponseObj>

    @POST("getPortCalls")
    suspend fun getPortCalls(@Body model: PortCallsReqModel): Response<PortCallsResponseObj>

    @POST("getContact")
    suspend fun getContact(@Body model: ContactReqModel): Response<ContactResponseModel>

    @POST("getMapMarker")
    suspend fun getMapMarker(@Body model: FetchMapMarkerReqObj): Response<FetchMapMarkerRespObj>

    @POST("fetchRecent")
    suspend fun fetchRecent(@Body model: FetchRecentVesselReqObj): Response<FetchRecentVesselRespObj>

    @POST("getVesselPortList")
    suspend fun getVesselPortList(@Body model: SearchVesselReqObj): Response<SearchVesselRespObj>

    @POST("getVesselDetails")
    suspend fun getVesselDetails(@Body model: VesselDetailsReqObj): Response<VesselDetailsRespObj>

    @POST("getPortInOut")
    suspend fun getPortInOut(@Body model: PortInOutReqObj): Response<PortInOutObj>

    // Feedback
    @POST("getContractPeriod")
    suspend fun getContractPeriod(@Body model: ContractPeriodReqModel): Response<ContractPeriodResponse>

    @POST("getSavedFeedbackMultiSelect")
    suspend fun getSavedFeedbackMultiSelect(@Body model: SavedFeedbackReqModel): Response<SavedFeedbackResponse>

    @POST("submitFeedbackMultiSelection")
    suspend fun submitFeedbackMultiSelection(@Body model: SubmitFeedBackReqModel): Response<SubmitFeedbackResponse>

    @POST("fetchAdminStructureList")
    suspend fun fetchAdminStructureList(@Body model: AdminStructureReqModel): Response<AdminStructureRespModel>

    @POST("fetchFeedbackCategoryDetails")
    suspend fun fetchFeedbackCategoryDetails(@Body model: FeedbackCategoryDetailsReqModel): Response<FeedbackCategoryDetailsRespModel>

    // Queries and feedback
    @POST("getQueriesListData")
    suspend fun getQueriesListData(@Body model: QueriesFeedbackRequestModel): Response<QueriesFeedbackResponseModel>

    @POST("getQueriesChatData")
    suspend fun getQueriesChatData(@Body model: QueriesFeedbackChatRequestModel): Response<QueriesFeedbackChatResponseModel>

    @Multipart
    @POST("sendChat")
    suspend fun sendChat(
        @Part("Subject") Subject: RequestBody,
        @Part("DtId") DtId: RequestBody,
        @Part("AppName") AppName: RequestBody,
        @Part("AppVersion") AppVersion: RequestBody,
        @Part("DeviceType") DeviceType: RequestBody,
        @Part("Title") Title: RequestBody,
        @Part("MenuCode") MenuCode: RequestBody,
        @Part("Query") Query: RequestBody,
        @Part("OSVersion") OSVersion: RequestBody,
        @Part("DeviceId") DeviceId: RequestBody,
        @Part("DeviceName") DeviceName: RequestBody,
        @Part("OperationType") OperationType: RequestBody,
        @Part("HdId") HdId: RequestBody,
        @Part("EmpId") EmpId: RequestBody,
        @Part("EmpName") EmpName: RequestBody,
        @Part surveyImagesParts: ArrayList<MultipartBody.Part>
    ): Response<QueriesFeedbackResponseModel>

    @POST("deleteChat")
    suspend fun deleteChat(@Body model: QueriesFeedbackChatDeleteReqModel): Response<QueriesFeedbackChatResponseModel>

    // Pre-joining documents

    // Last appraisal

    // Employment contract

    // Allotments

    // Beneficiaries

    // Expense claims

    companion object {
        fun create(): ApiClient {
            val client = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
            return Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiClient::class.java)
        }
    }
}
