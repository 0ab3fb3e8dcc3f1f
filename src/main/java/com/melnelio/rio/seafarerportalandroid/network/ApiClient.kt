package com.melnelio.rio.seafarerportalandroid.network

import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.ui.covid.model.QuickContactReqModel
import com.melnelio.rio.seafarerportalandroid.ui.covid.model.QuickContactRespModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotificationResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.AddCommentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.CommentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.CommentResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedDetailResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedDetailsRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAttachmentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAttachmentResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsLikeUnLikeReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsLikeUnlikeResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetailsRespModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.UpdateInfoSendModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdSendModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginRequestmodel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.RegisterRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentUploadResModel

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
    @POST("getfeatured")
    suspend fun getfeatured(@Body model: FeaturedRequestModel): Response<FeaturedResponseModel>

    @POST("getfeatureddetails")
    suspend fun getfeatureddetails(@Body model: FeaturedDetailsRequestModel): Response<FeaturedDetailResponseModel>

    @POST("doLikeUnLike")
    suspend fun doLikeUnLike(@Body model: NewsLikeUnLikeReqModel): Response<NewsLikeUnlikeResModel>

    @POST("newsRead")
    suspend fun newsRead(@Body model: NewsReadReqModel): Response<NewsLikeUnlikeResModel>

    @POST("getAdditionalAttachments")
    suspend fun getAdditionalAttachments(@Body model: NewsAttachmentReqModel): Response<NewsAttachmentResModel>

    @POST("getComments")
    suspend fun getComments(@Body model: CommentReqModel): Response<CommentResModel>

    @POST("addComments")
    suspend fun addComments(@Body model: AddCommentReqModel): Response<CommentResModel>

    // COVID-19 and temperature log
    @POST("getCovidNews")
    suspend fun getCovidNews(@Body model: FeaturedRequestModel): Response<FeaturedResponseModel>

    @POST("getQuickContact")
    suspend fun getQuickContact(@Body model: QuickContactReqModel): Response<QuickContactRespModel>

    @Multipart
    @POST("saveData")
    suspend fun saveData(
        @Part("EmpId") EmpId: RequestBody,
        @Part("DeviceId") DeviceId: RequestBody,
        @Part("OperationType") OperationType: RequestBody,
        @Part("CreatedDateTimeInUTC") CreatedDateTimeInUTC: RequestBody,
        @Part("Temperature") Temperature: RequestBody,
        @Part("SeafarerRemarks") SeafarerRemarks: RequestBody,
        @Part("Latitude") Latitude: RequestBody,
        @Part("Longitude") Longitude: RequestBody,
        @Part("QuarantineHdId") QuarantineHdId: RequestBody,
        @Part("Id") Id: RequestBody,
        @Part("LocalCreatedDateTime") LocalCreatedDateTime: RequestBody,
        @Part surveyBody: MultipartBody.Part
    ): Response<DocumentUploadResModel>

    @POST("getTemperatureDetails")
    suspend fun getTemperatureDetails(@Body model: TemperatureDetailsReqModel): Response<TemperatureDetailsRespModel>

    @POST("getQurantineSettings")
    suspend fun getQurantineSettings(@Body model: QurantineSettingReqModel): Response<QurantineSettingResModel>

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
