/*
 * Each method gets a new service from ApiClient.create() and forwards its request model unchanged.
 * It returns Retrofit's Response, so callers must check isSuccessful and the body themselves. No
 * method keeps state, so the calls can run in any order.
 */
package com.melnelio.rio.seafarerportalandroid.ui.chat.respository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsResponse
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListReqModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListResponse
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.InsertChatModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.InsertChatResponse
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotificationResponseModel

import retrofit2.Response

/**
 * Chat calls: the contact list, one conversation page by page, and sending a message (with or
 * without a push to the receiver, as the SF_CHAT_NOTFY_ENABLE feature decides).
 */
object ChatRespository {

    /**
     * getContractList calls the service's getContactList endpoint.
     */
    suspend fun getContractList(requestModel: ContactListReqModel): Response<ContactListResponse> {
        return ApiClient.create().getContactList(requestModel)
    }

    suspend fun getContractDetails(requestModel: ChatDetailsReqModel): Response<ChatDetailsResponse> {
        return ApiClient.create().getChatDetails(requestModel)
    }

    /**
     * Takes the same InsertChatModel as getInsertChatModel but sends it through insertChat instead
     * of insertChatWithNotification, and the caller picks between the two.
     */
    suspend fun getInsertChat(requestModel: InsertChatModel): Response<InsertChatResponse> {
        return ApiClient.create().insertChat(requestModel)
    }

    suspend fun getInsertChatModel(requestModel: InsertChatModel): Response<InsertChatResponse> {
        return ApiClient.create().insertChatWithNotification(requestModel)
    }

    /**
     * Reuses the home screen's NotifReadReqModel and NotificationResponseModel, so changing those
     * models also changes this call.
     */
    suspend fun readNotification(requestModel: NotifReadReqModel): Response<NotificationResponseModel> {
        return ApiClient.create().readNotification(requestModel)
    }
}
