package com.melnelio.rio.seafarerportalandroid.network

import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsResponse
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListReqModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListResponse
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.InsertChatModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.InsertChatResponse
import com.melnelio.rio.seafarerportalandroid.ui.covid.model.QuickContactReqModel
import com.melnelio.rio.seafarerportalandroid.ui.covid.model.QuickContactRespModel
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
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.ProfileDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.ProfileDetailsResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AdditionalDocumentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AdditionalDocumentsModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.MyTravelReq
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.MyTravelRes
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
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipChatInsertReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipChatInsertResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipChatReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipChatResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.UpdateRemarksModel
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
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetailsRespModel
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
import com.melnelio.rio.seafarerportalandroid.ui.home.model.ApplicationUpdateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.ApplicationUpdateResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.UpdateInfoSendModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdSendModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginRequestmodel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.RegisterRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMRespModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCApplyReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCByCourseReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCCourseCalendarReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCCourseCalendarRespModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.TrainingRecommReqModel
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.MultipleNotificationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationResModel
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationUpdateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationUpdateResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentUploadResModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatDeleteReqModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.NotificationReadStatus
import com.melnelio.rio.seafarerportalandroid.ui.training.model.NotificationReadStatusResponse
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingScheduleResModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingUpdationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingUpdationReqModelPropose
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingreservationResModel

import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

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

    @POST("getProfileDetails")
    suspend fun getProfileDetails(@Body model: ProfileDetailsReqModel): Response<ProfileDetailsResponseModel>

    /** The unread count of the home header; the same call as the inbox's page without paging. */
    @POST("getNotification")
    suspend fun getNotification(@Body model: ProfileDetailsReqModel): Response<NotificationResponseModel>

    @POST("chechApplicationUpdates")
    suspend fun chechApplicationUpdates(@Body model: ApplicationUpdateReqModel): Response<ApplicationUpdateResModel>

    // Notifications
    @POST("getNotification")
    suspend fun getNotification(@Body model: NotificationReqModel): Response<NotificationResModel>

    @POST("setAsRead")
    suspend fun setAsRead(@Body model: NotificationUpdateReqModel): Response<NotificationUpdateResModel>

    @POST("readMultipleNotification")
    suspend fun readMultipleNotification(@Body model: MultipleNotificationReqModel): Response<NotificationResModel>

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
    @POST("getTraingingDetails")
    suspend fun getTraingingDetails(@Body model: TrainingReqModel): Response<TrainingreservationResModel>

    @POST("getTraingingDetailsPropose")
    suspend fun getTraingingDetailsPropose(@Body model: TrainingReqModel): Response<TrainingreservationResModel>

    @POST("getViewScheduleDetails")
    suspend fun getViewScheduleDetails(@Body model: TrainingReqModel): Response<TrainingScheduleResModel>

    @POST("notificationReadStatus")
    suspend fun notificationReadStatus(@Body model: NotificationReadStatus): Response<NotificationReadStatusResponse>

    @POST("updateTraining")
    suspend fun updateTraining(@Body model: TrainingUpdationReqModel): Response<TrainingreservationResModel>

    @POST("updateTrainingPropose")
    suspend fun updateTrainingPropose(@Body model: TrainingUpdationReqModelPropose): Response<TrainingreservationResModel>

    @POST("getMTCCourseCalendarDetails")
    suspend fun getMTCCourseCalendarDetails(@Body model: MTCCourseCalendarReqModel): Response<MTCCourseCalendarRespModel>

    @POST("getMTCCourseDetailsByCourseId")
    suspend fun getMTCCourseDetailsByCourseId(@Body model: MTCByCourseReqModel): Response<MTCCourseCalendarRespModel>

    @POST("getTrainingRecommendations")
    suspend fun getTrainingRecommendations(@Body model: TrainingRecommReqModel): Response<MTCCourseCalendarRespModel>

    @POST("mtcApplyForTraining")
    suspend fun mtcApplyForTraining(@Body model: MTCApplyReqModel): Response<MTCCourseCalendarRespModel>

    @POST("getMdmBatchDetails")
    suspend fun getMdmBatchDetails(@Body model: MDMReqModel): Response<MDMRespModel>

    // Payslips
    @POST("getpayslips")
    suspend fun getpayslips(@Body model: PayslipRequestModel): Response<PayslipResponseModel>

    @POST("updateresponse")
    suspend fun updateresponse(@Body model: UpdateRemarksModel): Response<PayslipResponseModel>

    /** A file the server serves at the address it returned (payslips, tickets, attachments). */
    @GET
    suspend fun getfile(@Url url: String): Response<ResponseBody>

    @POST("fetchPaySlipChatList")
    suspend fun fetchPaySlipChatList(@Body model: PayslipChatReqModel): Response<PayslipChatResModel>

    @POST("insertPayslipChat")
    suspend fun insertPayslipChat(@Body model: PayslipChatInsertReqModel): Response<PayslipChatInsertResModel>

    // My travel
    @POST("FetchMyTravelTickets")
    suspend fun FetchMyTravelTickets(@Body model: MyTravelReq): Response<MyTravelRes>

    @POST("FetchMyTravelAdditionalDocuments")
    suspend fun FetchMyTravelAdditionalDocuments(@Body model: AdditionalDocumentReqModel): Response<AdditionalDocumentsModel>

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
