/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions, grouped by feature, and builds
 * the client that serves them. Most calls POST a request model that Gson writes as the JSON body,
 * and return a Response wrapping the Gson-parsed reply. The multipart calls send each field as its
 * own text part, usually followed by file parts, and the two GET calls fetch a server-given URL as
 * raw bytes, read fully into memory since neither is marked @Streaming. Because every function
 * returns Response, an HTTP error status comes back as a value to check, while a network failure
 * is thrown from the suspended call.
 */
package com.melnelio.rio.seafarerportalandroid.network

import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.ui.change_password.model.ChangePasswordReq
import com.melnelio.rio.seafarerportalandroid.ui.change_password.model.ChangePasswordRes
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsResponse
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListReqModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListResponse
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.InsertChatModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.InsertChatResponse
import com.melnelio.rio.seafarerportalandroid.ui.covid.model.QuickContactReqModel
import com.melnelio.rio.seafarerportalandroid.ui.covid.model.QuickContactRespModel
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.EmploymentContractReqModel
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.EmploymentContractRespModel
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
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.IndividualNotificationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.NotificationReminderRespModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AddAllotmentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AddAllotmentResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentByIdReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentReqModelV1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.DeductionReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.DeductionResModel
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
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseDelReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.GetImagesReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.GetImagesResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationResponseModel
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
import com.melnelio.rio.seafarerportalandroid.ui.home.model.AccountTypeReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.AccountTypeResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.ApplicationUpdateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.ApplicationUpdateResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CommonRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CountryResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.ExpenseTypeResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.UpdateInfoSendModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.UpdateTokenSendModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.VesselRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.VesselResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalReqModel
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalResModel
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalUpdateReqModel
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
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoiningDocumentReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoiningDocumentsResModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoninigDocumentsDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoninigDocumentsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.SavedWorkingGearReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.SavedWorkingGearResModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.UpdateWorkingGearReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.UpdateWorkingGearResModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.WorkingGearReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.WorkingGearResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.CountryReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.CountryResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoaResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoaUpdateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoaUpdateResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocCategoryByTypeReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocsResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentByIdReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentByIdResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentDownloadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentDownloadResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentTypeList
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentUploadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentUploadResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DomesticAirportResMoel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberDeleteReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberDeleteResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.LogoutReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NationalityResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSettingResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.PersonalInfoReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.PersonalInfoResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.PlanRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.RelationRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.RelationResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.SeaServiceHistoryReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.SeaServiceHistoryRespModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.StateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.StateResModel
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

    /**
     * Answers with ForgotPwdResponseModel, the same reply type as forgotpwd, so registration and
     * password recovery read one result shape.
     */
    @POST("register")
    suspend fun register(@Body model: RegisterRequestModel): Response<ForgotPwdResponseModel>

    /**
     * An HTTP error status does not throw here, so callers check isSuccessful before reading
     * body(), which is null on error replies.
     */
    @POST("forgotpwd")
    suspend fun forgotpwd(@Body model: ForgotPwdSendModel): Response<ForgotPwdResponseModel>

    // Home and dashboard
    @POST("readNotification")
    suspend fun readNotification(@Body model: NotifReadReqModel): Response<NotificationResponseModel>

    @POST("updateinfo")
    suspend fun updateinfo(@Body model: UpdateInfoSendModel): Response<ResponseBody>

    /**
     * The path differs only in letter case from getCountryList further down, and the call takes a
     * different model. Retrofit sends the path exactly as written, so the server sees two distinct
     * routes. CommonRequestModel is also the body of getexpenselist.
     */
    @POST("getcountrylist")
    suspend fun getcountrylist(@Body model: CommonRequestModel): Response<CountryResponseModel>

    /**
     * Takes its own VesselRequestModel rather than the CommonRequestModel that the neighbouring
     * list calls share.
     */
    @POST("getvessellist")
    suspend fun getvessellist(@Body model: VesselRequestModel): Response<VesselResponseModel>

    /**
     * Same request model as getcountrylist; only the path and the reply type differ.
     */
    @POST("getexpenselist")
    suspend fun getexpenselist(@Body model: CommonRequestModel): Response<ExpenseTypeResponseModel>

    /**
     * Takes AccountTypeReqModel rather than the CommonRequestModel of the other lookup lists in
     * this group.
     */
    @POST("getaccountlist")
    suspend fun getaccountlist(@Body model: AccountTypeReqModel): Response<AccountTypeResModel>

    /**
     * Like updateinfo, returns the raw ResponseBody and leaves any reading of the reply to the
     * caller.
     */
    @POST("updatetoken")
    suspend fun updatetoken(@Body model: UpdateTokenSendModel): Response<ResponseBody>

    /**
     * The reply FeatureResponseModel is a different type from the news calls'
     * FeaturedResponseModel despite the similar names.
     */
    @POST("getFeatures")
    suspend fun getFeatures(@Body model: FeatureReqModel): Response<FeatureResponseModel>

    /**
     * The request model comes from the home activity package and the reply model from the home
     * fragments package, so a change to this pair touches both.
     */
    @POST("getIndividualNotificationCount")
    suspend fun getIndividualNotificationCount(@Body model: IndividualNotificationReqModel): Response<IndividualNotificationResponseModel>

    /**
     * ProfileDetailsReqModel is also the body of the getNotification overload below, so one
     * request object can drive both calls.
     */
    @POST("getProfileDetails")
    suspend fun getProfileDetails(@Body model: ProfileDetailsReqModel): Response<ProfileDetailsResponseModel>

    /** The unread count of the home header; the same call as the inbox's page without paging. */
    @POST("getNotification")
    suspend fun getNotification(@Body model: ProfileDetailsReqModel): Response<NotificationResponseModel>

    /**
     * The path is spelled chechApplicationUpdates, and the server route must match that spelling
     * exactly.
     */
    @POST("chechApplicationUpdates")
    suspend fun chechApplicationUpdates(@Body model: ApplicationUpdateReqModel): Response<ApplicationUpdateResModel>

    // Notifications
    @POST("getNotification")
    suspend fun getNotification(@Body model: NotificationReqModel): Response<NotificationResModel>

    /**
     * Takes NotificationUpdateReqModel, and its reply type is separate from the inbox list type.
     */
    @POST("setAsRead")
    suspend fun setAsRead(@Body model: NotificationUpdateReqModel): Response<NotificationUpdateResModel>

    /**
     * Answers with NotificationResModel, the inbox list type that
     * getNotification(NotificationReqModel) returns, not the update reply of setAsRead.
     */
    @POST("readMultipleNotification")
    suspend fun readMultipleNotification(@Body model: MultipleNotificationReqModel): Response<NotificationResModel>

    // Profile, family and documents
    @POST("getProfile")
    suspend fun getProfile(@Body model: ProfileRequestModel): Response<ProfileResponseModel>

    /**
     * Returns PersonalInfoResModel, a type separate from the ProfileResponseModel of getProfile
     * and updateProfile.
     */
    @POST("fetchBasicProfileInfo")
    suspend fun fetchBasicProfileInfo(@Body model: PersonalInfoReqModel): Response<PersonalInfoResModel>

    /**
     * The reply shares ProfileResponseModel with getProfile, so an edit's answer parses the same
     * way as a fetch.
     */
    @POST("updateProfile")
    suspend fun updateProfile(@Body model: EditProfileReqModel): Response<ProfileResponseModel>

    /**
     * Not the same call as getPlans in the plans group: this one takes PlanRequestModel and
     * returns DoaResModel, the read side paired with updateDoa.
     */
    @POST("getPlan")
    suspend fun getPlan(@Body model: PlanRequestModel): Response<DoaResModel>

    /**
     * The write side for getPlan's data, with its own request and reply types.
     */
    @POST("updateDoa")
    suspend fun updateDoa(@Body model: DoaUpdateReqModel): Response<DoaUpdateResModel>

    /**
     * RelationRequestModel is also the body of getNationalityList, getDomesticAirport and
     * getCategoryType, so a field added to it is sent by all four calls.
     */
    @POST("getRelationMaster")
    suspend fun getRelationMaster(@Body model: RelationRequestModel): Response<RelationResponseModel>

    /**
     * Same body type as getRelationMaster; only the path and the reply differ.
     */
    @POST("getNationalityList")
    suspend fun getNationalityList(@Body model: RelationRequestModel): Response<NationalityResModel>

    /**
     * The reply type DomesticAirportResMoel is also what attachDocument returns.
     */
    @POST("getDomesticAirport")
    suspend fun getDomesticAirport(@Body model: RelationRequestModel): Response<DomesticAirportResMoel>

    /**
     * Has its own request model, unlike the lookups that share RelationRequestModel.
     */
    @POST("getStateList")
    suspend fun getStateList(@Body model: StateReqModel): Response<StateResModel>

    /**
     * Distinct from the lower-case getcountrylist: a different path, a CountryReqModel body and a
     * CountryResModel reply.
     */
    @POST("getCountryList")
    suspend fun getCountryList(@Body model: CountryReqModel): Response<CountryResModel>

    /**
     * The reply type FamilyMemberResModel is also returned by addNewFamilyMember.
     */
    @POST("getFamilyMembers")
    suspend fun getFamilyMembers(@Body model: FamilyMemberReqModel): Response<FamilyMemberResModel>

    /**
     * The body is a Beneficiary model that Gson writes whole, skipping null fields by default, so
     * every non-null field it holds is sent; the reply reuses the family list type.
     */
    @POST("addNewFamilyMember")
    suspend fun addNewFamilyMember(@Body model: Beneficiary): Response<FamilyMemberResModel>

    /**
     * Takes FamilyMemberDeleteReqModel and has its own reply type, unlike adding, which reuses the
     * list type.
     */
    @POST("deleteFamilyMember")
    suspend fun deleteFamilyMember(@Body model: FamilyMemberDeleteReqModel): Response<FamilyMemberDeleteResModel>

    /**
     * Returns DocsResModel, while the two category calls below return DocumentTypeList.
     */
    @POST("getAllDocuments")
    suspend fun getAllDocuments(@Body model: DocumentsReqModel): Response<DocsResModel>

    /**
     * Shares RelationRequestModel with the lookup lists and DocumentTypeList with
     * getDocByCategory.
     */
    @POST("getCategoryType")
    suspend fun getCategoryType(@Body model: RelationRequestModel): Response<DocumentTypeList>

    /**
     * Same reply type as getCategoryType but its own request model, DocCategoryByTypeReqModel.
     */
    @POST("getDocByCategory")
    suspend fun getDocByCategory(@Body model: DocCategoryByTypeReqModel): Response<DocumentTypeList>

    @POST("getDocumentById")
    suspend fun getDocumentById(@Body model: DocumentByIdReqModel): Response<DocumentByIdResModel>

    /**
     * JSON upload of DocumentUploadReqModel. Its reply, DocumentUploadResModel, is also what the
     * three multipart document calls and saveData return.
     */
    @POST("uploadDocument")
    suspend fun uploadDocument(@Body model: DocumentUploadReqModel): Response<DocumentUploadResModel>

    /**
     * Shares both its request and reply types with getAttachments; only the path differs.
     */
    @POST("getDocumentFile")
    suspend fun getDocumentFile(@Body model: DocumentDownloadReqModel): Response<DocumentDownloadResModel>

    @POST("getAttachments")
    suspend fun getAttachments(@Body model: DocumentDownloadReqModel): Response<DocumentDownloadResModel>

    /**
     * The unnamed file part is sent as built, so it must carry its own name and filename in its
     * headers. description goes out as a text part named description.
     */
    @Multipart
    @POST("attachDocument")
    suspend fun attachDocument(@Part file: MultipartBody.Part, @Part("description") description: RequestBody): Response<DomesticAirportResMoel>

    /**
     * Sends 16 named text parts, then each entry of files as its own part; an empty list adds no
     * file parts. Each RequestBody goes out as built, with no Gson conversion, so its media type
     * and text are up to the caller.
     */
    @Multipart
    @POST("addDocumentsMultiPart")
    suspend fun addDocumentsMultiPart(
        @Part("EmpId") EmpId: RequestBody,
        @Part("DeviceId") DeviceId: RequestBody,
        @Part("OperationType") OperationType: RequestBody,
        @Part("SubOperationType") SubOperationType: RequestBody,
        @Part("DocType") DocType: RequestBody,
        @Part("CountryId") CountryId: RequestBody,
        @Part("DocumentId") DocumentId: RequestBody,
        @Part("DocumentNo") DocumentNo: RequestBody,
        @Part("NationalDoc") NationalDoc: RequestBody,
        @Part("ExpiryDate") ExpiryDate: RequestBody,
        @Part("IssueDate") IssueDate: RequestBody,
        @Part("IssuePlace") IssuePlace: RequestBody,
        @Part("Attachment") Attachment: RequestBody,
        @Part("Remarks") Remarks: RequestBody,
        @Part("Active") Active: RequestBody,
        @Part("Option") Option: RequestBody,
        @Part files: List<MultipartBody.Part>
    ): Response<DocumentUploadResModel>

    /**
     * Same parts as addDocumentsMultiPart plus Id and deletedids, 18 text parts in all before the
     * files.
     */
    @Multipart
    @POST("updateDocumentMultiPart")
    suspend fun updateDocumentMultiPart(
        @Part("EmpId") EmpId: RequestBody,
        @Part("DeviceId") DeviceId: RequestBody,
        @Part("OperationType") OperationType: RequestBody,
        @Part("SubOperationType") SubOperationType: RequestBody,
        @Part("DocType") DocType: RequestBody,
        @Part("Id") Id: RequestBody,
        @Part("CountryId") CountryId: RequestBody,
        @Part("DocumentId") DocumentId: RequestBody,
        @Part("DocumentNo") DocumentNo: RequestBody,
        @Part("NationalDoc") NationalDoc: RequestBody,
        @Part("ExpiryDate") ExpiryDate: RequestBody,
        @Part("IssueDate") IssueDate: RequestBody,
        @Part("IssuePlace") IssuePlace: RequestBody,
        @Part("Attachment") Attachment: RequestBody,
        @Part("Remarks") Remarks: RequestBody,
        @Part("Active") Active: RequestBody,
        @Part("deletedids") deletedids: RequestBody,
        @Part("Option") Option: RequestBody,
        @Part files: List<MultipartBody.Part>
    ): Response<DocumentUploadResModel>

    /**
     * Multipart although it carries no files: the 17 text parts of updateDocumentMultiPart without
     * deletedids.
     */
    @Multipart
    @POST("deleteDocumentsMultiPart")
    suspend fun deleteDocumentsMultiPart(
        @Part("EmpId") EmpId: RequestBody,
        @Part("DeviceId") DeviceId: RequestBody,
        @Part("OperationType") OperationType: RequestBody,
        @Part("SubOperationType") SubOperationType: RequestBody,
        @Part("DocType") DocType: RequestBody,
        @Part("Id") Id: RequestBody,
        @Part("CountryId") CountryId: RequestBody,
        @Part("DocumentId") DocumentId: RequestBody,
        @Part("DocumentNo") DocumentNo: RequestBody,
        @Part("NationalDoc") NationalDoc: RequestBody,
        @Part("ExpiryDate") ExpiryDate: RequestBody,
        @Part("IssueDate") IssueDate: RequestBody,
        @Part("IssuePlace") IssuePlace: RequestBody,
        @Part("Attachment") Attachment: RequestBody,
        @Part("Remarks") Remarks: RequestBody,
        @Part("Active") Active: RequestBody,
        @Part("Option") Option: RequestBody
    ): Response<DocumentUploadResModel>

    /** An attachment at the address the server returned for it. */
    @GET
    suspend fun getAttachmentFile(@Url url: String): Response<ResponseBody>

    @POST("getSeaServiceHistory")
    suspend fun getSeaServiceHistory(@Body model: SeaServiceHistoryReqModel): Response<SeaServiceHistoryRespModel>

    /**
     * NotificationSettingReqModel is also the body of remainderList, so both calls send the same
     * fields.
     */
    @POST("notificationSettings")
    suspend fun notificationSettings(@Body model: NotificationSettingReqModel): Response<NotificationSettingResModel>

    /**
     * Same body as notificationSettings, but it answers with NotificationReminderRespModel from
     * the home activity package.
     */
    @POST("remainderList")
    suspend fun remainderList(@Body model: NotificationSettingReqModel): Response<NotificationReminderRespModel>

    /**
     * The reply goes through the Gson converter as a String, unlike updateinfo and updatetoken,
     * which take the bytes raw.
     */
    @POST("logout")
    suspend fun logout(@Body model: LogoutReqModel): Response<String>


    // Change password
    @POST("changePassword")
    suspend fun changePassword(@Body model: ChangePasswordReq): Response<ChangePasswordRes>

    // Chat
    @POST("getContactList")
    suspend fun getContactList(@Body model: ContactListReqModel): Response<ContactListResponse>

    /**
     * ChatDetailsReqModel is a different type from the ContactListReqModel of getContactList.
     */
    @POST("getChatDetails")
    suspend fun getChatDetails(@Body model: ChatDetailsReqModel): Response<ChatDetailsResponse>

    /**
     * Shares InsertChatModel and InsertChatResponse with insertChatWithNotification, so a caller
     * can switch between the two paths without changing models.
     */
    @POST("insertChat")
    suspend fun insertChat(@Body model: InsertChatModel): Response<InsertChatResponse>

    /**
     * Same body and reply as insertChat; only the path differs.
     */
    @POST("insertChatWithNotification")
    suspend fun insertChatWithNotification(@Body model: InsertChatModel): Response<InsertChatResponse>

    // Trainings and course calendar
    @POST("getTraingingDetails")
    suspend fun getTraingingDetails(@Body model: TrainingReqModel): Response<TrainingreservationResModel>

    /**
     * Same body and reply type as getTraingingDetails; the two paths differ only by the Propose
     * suffix.
     */
    @POST("getTraingingDetailsPropose")
    suspend fun getTraingingDetailsPropose(@Body model: TrainingReqModel): Response<TrainingreservationResModel>

    /**
     * Takes the same TrainingReqModel as the detail calls but returns TrainingScheduleResModel.
     */
    @POST("getViewScheduleDetails")
    suspend fun getViewScheduleDetails(@Body model: TrainingReqModel): Response<TrainingScheduleResModel>

    /**
     * NotificationReadStatus and its reply live in the training package, apart from the
     * notification inbox calls.
     */
    @POST("notificationReadStatus")
    suspend fun notificationReadStatus(@Body model: NotificationReadStatus): Response<NotificationReadStatusResponse>

    /**
     * The reply reuses TrainingreservationResModel, the type the detail fetches return.
     */
    @POST("updateTraining")
    suspend fun updateTraining(@Body model: TrainingUpdationReqModel): Response<TrainingreservationResModel>

    /**
     * Takes TrainingUpdationReqModelPropose instead of TrainingUpdationReqModel; the reply type
     * matches updateTraining.
     */
    @POST("updateTrainingPropose")
    suspend fun updateTrainingPropose(@Body model: TrainingUpdationReqModelPropose): Response<TrainingreservationResModel>

    /**
     * MTCCourseCalendarRespModel is the reply of this call and the next three, so one parser
     * serves the calendar, by-course, recommendation and apply results.
     */
    @POST("getMTCCourseCalendarDetails")
    suspend fun getMTCCourseCalendarDetails(@Body model: MTCCourseCalendarReqModel): Response<MTCCourseCalendarRespModel>

    @POST("getMTCCourseDetailsByCourseId")
    suspend fun getMTCCourseDetailsByCourseId(@Body model: MTCByCourseReqModel): Response<MTCCourseCalendarRespModel>

    @POST("getTrainingRecommendations")
    suspend fun getTrainingRecommendations(@Body model: TrainingRecommReqModel): Response<MTCCourseCalendarRespModel>

    /**
     * Applying answers with the calendar reply type rather than a result model of its own.
     */
    @POST("mtcApplyForTraining")
    suspend fun mtcApplyForTraining(@Body model: MTCApplyReqModel): Response<MTCCourseCalendarRespModel>

    /**
     * MDMReqModel and MDMRespModel are used by no other call in this interface.
     */
    @POST("getMdmBatchDetails")
    suspend fun getMdmBatchDetails(@Body model: MDMReqModel): Response<MDMRespModel>

    // Payslips
    @POST("getpayslips")
    suspend fun getpayslips(@Body model: PayslipRequestModel): Response<PayslipResponseModel>

    /**
     * The reply reuses PayslipResponseModel, the same type getpayslips returns.
     */
    @POST("updateresponse")
    suspend fun updateresponse(@Body model: UpdateRemarksModel): Response<PayslipResponseModel>

    /** A file the server serves at the address it returned (payslips, tickets, attachments). */
    @GET
    suspend fun getfile(@Url url: String): Response<ResponseBody>

    /**
     * PayslipChatReqModel and PayslipChatResModel are separate from the general chat models above.
     */
    @POST("fetchPaySlipChatList")
    suspend fun fetchPaySlipChatList(@Body model: PayslipChatReqModel): Response<PayslipChatResModel>

    @POST("insertPayslipChat")
    suspend fun insertPayslipChat(@Body model: PayslipChatInsertReqModel): Response<PayslipChatInsertResModel>

    // My travel
    @POST("FetchMyTravelTickets")
    suspend fun FetchMyTravelTickets(@Body model: MyTravelReq): Response<MyTravelRes>

    /**
     * Both travel paths start with a capital F and are sent exactly as written.
     */
    @POST("FetchMyTravelAdditionalDocuments")
    suspend fun FetchMyTravelAdditionalDocuments(@Body model: AdditionalDocumentReqModel): Response<AdditionalDocumentsModel>

    // News
    @POST("getfeatured")
    suspend fun getfeatured(@Body model: FeaturedRequestModel): Response<FeaturedResponseModel>

    /**
     * The detail reply FeaturedDetailResponseModel differs from the list type that getfeatured and
     * getCovidNews share.
     */
    @POST("getfeatureddetails")
    suspend fun getfeatureddetails(@Body model: FeaturedDetailsRequestModel): Response<FeaturedDetailResponseModel>

    /**
     * NewsLikeUnlikeResModel is also the reply of newsRead.
     */
    @POST("doLikeUnLike")
    suspend fun doLikeUnLike(@Body model: NewsLikeUnLikeReqModel): Response<NewsLikeUnlikeResModel>

    /**
     * Reuses the like and unlike reply type, so both calls are read the same way.
     */
    @POST("newsRead")
    suspend fun newsRead(@Body model: NewsReadReqModel): Response<NewsLikeUnlikeResModel>

    @POST("getAdditionalAttachments")
    suspend fun getAdditionalAttachments(@Body model: NewsAttachmentReqModel): Response<NewsAttachmentResModel>

    /**
     * CommentResModel is also what addComments returns.
     */
    @POST("getComments")
    suspend fun getComments(@Body model: CommentReqModel): Response<CommentResModel>

    /**
     * Answers with the same reply type as getComments.
     */
    @POST("addComments")
    suspend fun addComments(@Body model: AddCommentReqModel): Response<CommentResModel>

    // COVID-19 and temperature log
    @POST("getCovidNews")
    suspend fun getCovidNews(@Body model: FeaturedRequestModel): Response<FeaturedResponseModel>

    /**
     * QuickContactReqModel and its reply come from the covid package.
     */
    @POST("getQuickContact")
    suspend fun getQuickContact(@Body model: QuickContactReqModel): Response<QuickContactRespModel>

    /**
     * Eleven named text parts plus one file part, surveyBody. As a non-null Kotlin parameter it
     * cannot be left out. The reply is DocumentUploadResModel, as for the document uploads.
     */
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

    /**
     * PlanAcceptReq and PlanAcceptResponse are separate from getPlans' PlanReq and PlanResponse.
     */
    @POST("plansAccept")
    suspend fun plansAccept(@Body model: PlanAcceptReq): Response<PlanAcceptResponse>

    /**
     * VesselInfoReqObj is also the body of getCrew, so a change to it alters both requests.
     */
    @POST("getVesselInfo")
    suspend fun getVesselInfo(@Body model: VesselInfoReqObj): Response<VesselInfoResponseObj>

    /**
     * Same body as getVesselInfo, with a CrewResponseObj reply.
     */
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

    /**
     * The path is getVesselPortList while its models carry the SearchVessel names.
     */
    @POST("getVesselPortList")
    suspend fun getVesselPortList(@Body model: SearchVesselReqObj): Response<SearchVesselRespObj>

    @POST("getVesselDetails")
    suspend fun getVesselDetails(@Body model: VesselDetailsReqObj): Response<VesselDetailsRespObj>

    /**
     * The reply type is PortInOutObj, without the RespObj suffix of the other tracker replies.
     */
    @POST("getPortInOut")
    suspend fun getPortInOut(@Body model: PortInOutReqObj): Response<PortInOutObj>

    // Feedback
    @POST("getContractPeriod")
    suspend fun getContractPeriod(@Body model: ContractPeriodReqModel): Response<ContractPeriodResponse>

    @POST("getSavedFeedbackMultiSelect")
    suspend fun getSavedFeedbackMultiSelect(@Body model: SavedFeedbackReqModel): Response<SavedFeedbackResponse>

    /**
     * Takes SubmitFeedBackReqModel, a type separate from the SavedFeedbackReqModel of
     * getSavedFeedbackMultiSelect.
     */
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

    /**
     * Sends 15 named text parts, then each image part. The parameter is declared ArrayList, so a
     * caller holding a plain List must copy it. It answers with QueriesFeedbackResponseModel, the
     * type getQueriesListData returns.
     */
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

    /**
     * The reply is the chat-data type that getQueriesChatData returns.
     */
    @POST("deleteChat")
    suspend fun deleteChat(@Body model: QueriesFeedbackChatDeleteReqModel): Response<QueriesFeedbackChatResponseModel>

    // Pre-joining documents
    @POST("getPreJoiningDocument")
    suspend fun getPreJoiningDocument(@Body model: PreJoninigDocumentsReqModel): Response<PreJoiningDocumentsResModel>

    /**
     * PreJoiningDocumentsResModel is the reply of this call, getPreJoiningDocument and
     * readPreJoiningDocument, so one parser serves the list, detail and read calls.
     */
    @POST("getPreJoiningDocumentDetails")
    suspend fun getPreJoiningDocumentDetails(@Body model: PreJoninigDocumentsDetailsReqModel): Response<PreJoiningDocumentsResModel>

    @POST("readPreJoiningDocument")
    suspend fun readPreJoiningDocument(@Body model: PreJoiningDocumentReadReqModel): Response<PreJoiningDocumentsResModel>

    /**
     * Saved gear has its own model pair, apart from getWokingGearDetails, whose path is spelled as
     * it stands and must match the server route exactly.
     */
    @POST("getSavedWorkingGearDetails")
    suspend fun getSavedWorkingGearDetails(@Body model: SavedWorkingGearReqModel): Response<SavedWorkingGearResModel>

    @POST("getWokingGearDetails")
    suspend fun getWokingGearDetails(@Body model: WorkingGearReqModel): Response<WorkingGearResModel>

    @POST("updateWorkingGear")
    suspend fun updateWorkingGear(@Body model: UpdateWorkingGearReqModel): Response<UpdateWorkingGearResModel>

    // Last appraisal
    @POST("getAppraisalDetails")
    suspend fun getAppraisalDetails(@Body model: LastAppraisalReqModel): Response<LastAppraisalResModel>

    /**
     * The reply reuses LastAppraisalResModel from getAppraisalDetails.
     */
    @POST("updateAppraisal")
    suspend fun updateAppraisal(@Body model: LastAppraisalUpdateReqModel): Response<LastAppraisalResModel>

    // Employment contract
    @POST("getEmploymentContractDetails")
    suspend fun getEmploymentContractDetails(@Body model: EmploymentContractReqModel): Response<EmploymentContractRespModel>

    // Allotments
    @POST("getallotmentlist")
    suspend fun getallotmentlist(@Body model: AllotmentReqModel): Response<AllotmentResModel>

    /**
     * Takes AllotmentReqModelV1 but returns the same AllotmentResModel as getallotmentlist and
     * getallotmentbyid.
     */
    @POST("getallotmentlistV1")
    suspend fun getallotmentlistV1(@Body model: AllotmentReqModelV1): Response<AllotmentResModel>

    @POST("getallotmentbyid")
    suspend fun getallotmentbyid(@Body model: AllotmentByIdReqModel): Response<AllotmentResModel>

    @POST("addallotment")
    suspend fun addallotment(@Body model: AddAllotmentReqModel): Response<AddAllotmentResModel>

    /** Sends the employee a one-time code (allotments and beneficiaries). */
    @POST("getotp")
    suspend fun getotp(@Body model: OtpReqModel): Response<OtpResModel>

    /** Checks the code the employee typed against the one sent. */
    @POST("sendotp")
    suspend fun sendotp(@Body model: SendOtpReqModel): Response<SendOtpResModel>

    /**
     * The path is spelled getDedutions and must match the server route exactly.
     */
    @POST("getDedutions")
    suspend fun getDedutions(@Body model: DeductionReqModel): Response<DeductionResModel>

    // Beneficiaries
    @POST("getbankList")
    suspend fun getbankList(@Body model: BankRequestModel): Response<BankResponseModel>

    /**
     * BeneficiaryReqModel is also the body of getbeneflistv1, which returns BenficiaryResModelv1
     * instead.
     */
    @POST("getbeneflist")
    suspend fun getbeneflist(@Body model: BeneficiaryReqModel): Response<BenficiaryResModel>

    @POST("validateswiftcode")
    suspend fun validateswiftcode(@Body model: ValidateSwiftReqModel): Response<ValidateSwiftResModel>

    /**
     * addbeneficiary and verifyBeneficiaryDetails take the same AddBenefReqModel and return
     * AddBenefResModel, so one filled model can be checked and then submitted.
     */
    @POST("addbeneficiary")
    suspend fun addbeneficiary(@Body model: AddBenefReqModel): Response<AddBenefResModel>

    @POST("verifyBeneficiaryDetails")
    suspend fun verifyBeneficiaryDetails(@Body model: AddBenefReqModel): Response<AddBenefResModel>

    /**
     * This pair takes AddBenefReqModelv1 yet still answers with AddBenefResModel, the reply of the
     * non-v1 calls.
     */
    @POST("verifyBeneficiaryDetailsV1")
    suspend fun verifyBeneficiaryDetailsV1(@Body model: AddBenefReqModelv1): Response<AddBenefResModel>

    @POST("addbeneficiaryv1")
    suspend fun addbeneficiaryv1(@Body model: AddBenefReqModelv1): Response<AddBenefResModel>

    /**
     * Same body as getbeneflist, with a BenficiaryResModelv1 reply.
     */
    @POST("getbeneflistv1")
    suspend fun getbeneflistv1(@Body model: BeneficiaryReqModel): Response<BenficiaryResModelv1>

    // Expense claims
    @POST("getexpense")
    suspend fun getexpense(@Body model: ExpenseRequestModel): Response<ExpenseResponseModel>

    /** Deletes a claim (OperationType DEL). */
    @POST("sendexpense")
    suspend fun sendexpense(@Body model: ExpenseDelReqModel): Response<ExpenseResponseModel>

    @POST("getimagelist")
    suspend fun getimagelist(@Body model: GetImagesReqModel): Response<GetImagesResModel>

    /** Submits or amends a claim with its photos. */
    @Multipart
    @POST("sendexpensemultipart")
    suspend fun sendexpensemultipart(
        @Part("EmpId") EmpId: RequestBody,
        @Part("DeviceId") DeviceId: RequestBody,
        @Part("ExpId") ExpId: RequestBody,
        @Part("OperationType") OperationType: RequestBody,
        @Part("CostCode") CostCode: RequestBody,
        @Part("Description") Description: RequestBody,
        @Part("Amount") Amount: RequestBody,
        @Part("Curr_Id") Curr_Id: RequestBody,
        @Part("Place") Place: RequestBody,
        @Part("VesselId") VesselId: RequestBody,
        @Part("VesselObjectId") VesselObjectId: RequestBody,
        @Part("deletedids") deletedids: RequestBody,
        @Part("Inc_Date") Inc_Date: RequestBody,
        @Part images: ArrayList<MultipartBody.Part>
    ): Response<ExpenseResponseModel>

    companion object {
        // Each call builds a new OkHttpClient and Retrofit proxy and caches neither, so callers
        // that call it more than once get separate connection pools.
        fun create(): ApiClient {
            // Connect and read waits are 60 seconds each. The write timeout stays at OkHttp's
            // default, which bounds each write of a multipart upload.
            val client = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
            // Retrofit throws while building if the base URL does not end in a slash. Relative
            // paths such as login then resolve under it. Gson writes the @Body models and parses
            // the replies; RequestBody parts and ResponseBody replies pass through without
            // conversion.
            return Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiClient::class.java)
        }
    }
}
