package com.melnelio.rio.seafarerportalandroid.network

import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsResponse
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListReqModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListResponse
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.InsertChatModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.InsertChatResponse
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotificationResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.UpdateInfoSendModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdSendModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginRequestmodel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.RegisterRequestModel

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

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
    @POST("getContactList")
    suspend fun getContactList(@Body model: ContactListReqModel): Response<ContactListResponse>

    @POST("getChatDetails")
    suspend fun getChatDetails(@Body model: ChatDetailsReqModel): Response<ChatDetailsResponse>

    @POST("insertChat")
    suspend fun insertChat(@Body model: InsertChatModel): Response<InsertChatResponse>

    @POST("insertChatWithNotification")
    suspend fun insertChatWithNotification(@Body model: InsertChatModel): Response<InsertChatResponse>

    // Trainings and course calendar

    // Payslips

    // My travel

    // News

    // COVID-19 and temperature log

    // Plans and vessel tracker

    // Feedback

    // Queries and feedback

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
