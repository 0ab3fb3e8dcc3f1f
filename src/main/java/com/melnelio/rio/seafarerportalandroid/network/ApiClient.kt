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
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotificationResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.AccountTypeReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.AccountTypeResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CommonRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CountryResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.ExpenseTypeResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.UpdateInfoSendModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.UpdateTokenSendModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.VesselRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.VesselResponseModel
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
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberResModel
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

    @POST("getcountrylist")
    suspend fun getcountrylist(@Body model: CommonRequestModel): Response<CountryResponseModel>

    @POST("getvessellist")
    suspend fun getvessellist(@Body model: VesselRequestModel): Response<VesselResponseModel>

    @POST("getexpenselist")
    suspend fun getexpenselist(@Body model: CommonRequestModel): Response<ExpenseTypeResponseModel>

    @POST("getaccountlist")
    suspend fun getaccountlist(@Body model: AccountTypeReqModel): Response<AccountTypeResModel>

    @POST("updatetoken")
    suspend fun updatetoken(@Body model: UpdateTokenSendModel): Response<ResponseBody>

    // Notifications

    // Profile, family and documents

    // Change password

    // Chat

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

    // My travel

    // News

    // COVID-19 and temperature log

    // Plans and vessel tracker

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
    @POST("getallotmentlist")
    suspend fun getallotmentlist(@Body model: AllotmentReqModel): Response<AllotmentResModel>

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

    @POST("getDedutions")
    suspend fun getDedutions(@Body model: DeductionReqModel): Response<DeductionResModel>

    // Beneficiaries
    @POST("getbankList")
    suspend fun getbankList(@Body model: BankRequestModel): Response<BankResponseModel>

    @POST("getFamilyMembers")
    suspend fun getFamilyMembers(@Body model: FamilyMemberReqModel): Response<FamilyMemberResModel>

    @POST("getbeneflist")
    suspend fun getbeneflist(@Body model: BeneficiaryReqModel): Response<BenficiaryResModel>

    @POST("validateswiftcode")
    suspend fun validateswiftcode(@Body model: ValidateSwiftReqModel): Response<ValidateSwiftResModel>

    @POST("addbeneficiary")
    suspend fun addbeneficiary(@Body model: AddBenefReqModel): Response<AddBenefResModel>

    @POST("verifyBeneficiaryDetails")
    suspend fun verifyBeneficiaryDetails(@Body model: AddBenefReqModel): Response<AddBenefResModel>

    @POST("verifyBeneficiaryDetailsV1")
    suspend fun verifyBeneficiaryDetailsV1(@Body model: AddBenefReqModelv1): Response<AddBenefResModel>

    @POST("addbeneficiaryv1")
    suspend fun addbeneficiaryv1(@Body model: AddBenefReqModelv1): Response<AddBenefResModel>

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
