/*
 * Wraps the dashboard's start-up requests: features, notification settings, the reminder list and
 * per-type notification counts. Each method asks ApiClient.create() for the service and passes the
 * request model through unchanged. Status codes and bodies are left for the caller to check. Every
 * method is suspend, so it must be called from a coroutine.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.activity.respository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.IndividualNotificationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.NotificationReminderRespModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSettingResModel

import retrofit2.Response

/** The dashboard's start-up calls, each returning Retrofit's Response as is. */
object DashBoardRespository {

    suspend fun getFeatures(featureModel: FeatureReqModel): Response<FeatureResponseModel> {
        return ApiClient.create().getFeatures(featureModel)
    }

    suspend fun notificationSettings(notificationSettingReqModel: NotificationSettingReqModel): Response<NotificationSettingResModel> {
        return ApiClient.create().notificationSettings(notificationSettingReqModel)
    }

    /**
     * Takes the same NotificationSettingReqModel as notificationSettings but returns the reminder
     * list.
     */
    suspend fun remainderList(notificationSettingReqModel: NotificationSettingReqModel): Response<NotificationReminderRespModel> {
        return ApiClient.create().remainderList(notificationSettingReqModel)
    }

    suspend fun getIndividualNotificationCount(model: IndividualNotificationReqModel): Response<IndividualNotificationResponseModel> {
        return ApiClient.create().getIndividualNotificationCount(model)
    }
}
