/*
 * Forwards each request model to the matching call on the service from ApiClient.create(),
 * returning the Response for the caller to check with isSuccessful.
 */
package com.melnelio.rio.seafarerportalandroid.ui.notifications.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.MultipleNotificationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationResModel
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationUpdateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationUpdateResModel

import retrofit2.Response

/** The notification inbox: a page of notifications, and marking one or several of them read. */
object NotificationRepository {

    suspend fun getNotification(model: NotificationReqModel): Response<NotificationResModel> {
        return ApiClient.create().getNotification(model)
    }

    suspend fun setAsRead(model: NotificationUpdateReqModel): Response<NotificationUpdateResModel> {
        return ApiClient.create().setAsRead(model)
    }

    /**
     * Marking several as read replies with NotificationResModel, the same type as the inbox page,
     * while the single-item setAsRead replies with NotificationUpdateResModel.
     */
    suspend fun readMultipleNotification(model: MultipleNotificationReqModel): Response<NotificationResModel> {
        return ApiClient.create().readMultipleNotification(model)
    }
}
