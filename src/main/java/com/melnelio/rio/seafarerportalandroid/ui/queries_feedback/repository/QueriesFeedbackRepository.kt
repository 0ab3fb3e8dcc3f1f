/*
 * Forwards the queries screens' calls to the ApiClient service: listing queries, loading a query's
 * chat, sending a message with images, and sending a chat delete request. Each method calls
 * ApiClient.create() and returns Retrofit's Response unchanged, so callers check the HTTP status
 * and body themselves. A network failure surfaces as an exception from the suspend call.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatDeleteReqModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackResponseModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

object QueriesFeedbackRepository {
    /**
     * The reply type is shared with sendChat, which also answers with
     * QueriesFeedbackResponseModel.
     */
    suspend fun getQueriesListData(model: QueriesFeedbackRequestModel): Response<QueriesFeedbackResponseModel> {
        return ApiClient.create().getQueriesListData(model)
    }

    suspend fun getQueriesChatData(model: QueriesFeedbackChatRequestModel): Response<QueriesFeedbackChatResponseModel> {
        return ApiClient.create().getQueriesChatData(model)
    }

    /**
     * The parts are positional, in the order of ApiClient.sendChat.
     */
    suspend fun sendChat(
        Subject: RequestBody, DtId: RequestBody, AppName: RequestBody,
        AppVersion: RequestBody, DeviceType: RequestBody, Title: RequestBody, MenuCode: RequestBody,
        Query: RequestBody, OSVersion: RequestBody, DeviceId: RequestBody,
        DeviceName: RequestBody,
        OperationType: RequestBody,
        HdId: RequestBody,
        EmpId: RequestBody,
        EmpName: RequestBody,
        surveyImagesParts: ArrayList<MultipartBody.Part>
    ): Response<QueriesFeedbackResponseModel> {
        // The images travel as MultipartBody parts after the fifteen text parts.
        return ApiClient.create().sendChat(
            Subject, DtId, AppName, AppVersion, DeviceType, Title, MenuCode, Query, OSVersion, DeviceId,
            DeviceName, OperationType, HdId, EmpId, EmpName, surveyImagesParts
        )
    }

    /**
     * The reply uses the chat response type, the same as getQueriesChatData.
     */
    suspend fun deleteChat(model: QueriesFeedbackChatDeleteReqModel): Response<QueriesFeedbackChatResponseModel> {
        return ApiClient.create().deleteChat(model)
    }
}
