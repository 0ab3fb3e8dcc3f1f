/*
 * Exposes the feedback screens' server calls as suspend functions, each passing one request model
 * to a matching ApiClient endpoint and returning the raw Retrofit Response. Nothing is cached,
 * mapped or checked here. Callers run these from a coroutine and must read the Response status and
 * body themselves.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.Respository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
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

import retrofit2.Response

/**
 * Holds no state of its own. Each call asks ApiClient.create() for the service at call time
 * instead of keeping a reference, so the calls need no set order.
 */
object ContractPeriodRespository {
    suspend fun getContractPeriod(model: ContractPeriodReqModel):Response<ContractPeriodResponse> = ApiClient.create().getContractPeriod(model)
    /**
     * Although named getSavedFeedback, this goes to the multi-select saved-feedback endpoint.
     */
    suspend fun getSavedFeedback(model: SavedFeedbackReqModel):Response<SavedFeedbackResponse> = ApiClient.create().getSavedFeedbackMultiSelect(model)
    /**
     * Despite the get prefix, this sends the feedback for submission to the multi-selection submit
     * endpoint.
     */
    suspend fun getSubmitFeedback(model: SubmitFeedBackReqModel):Response<SubmitFeedbackResponse> = ApiClient.create().submitFeedbackMultiSelection(model)
    suspend fun getAdminStructureList(model: AdminStructureReqModel):Response<AdminStructureRespModel> = ApiClient.create().fetchAdminStructureList(model)

    suspend fun getFeedbackCategoryDetails(modelFeedback: FeedbackCategoryDetailsReqModel):Response<FeedbackCategoryDetailsRespModel> = ApiClient.create().fetchFeedbackCategoryDetails(modelFeedback)
}
