/*
 * Forwards home screen requests to the backend. Each suspend function passes its request model to
 * the same-named method on the service from ApiClient.create() and hands back the Retrofit
 * Response unread. Nothing is kept between calls, so callers run them in a coroutine and must test
 * isSuccessful and a null body themselves. An error status still returns normally.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotificationResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.ProfileDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.ProfileDetailsResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.ApplicationUpdateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.ApplicationUpdateResModel

import retrofit2.Response

/** Home screen calls, each returning Retrofit's Response as is. */
object HomeRespository {

    /**
     * Answers with NotificationResponseModel, the same type getNotification returns.
     */
    suspend fun readNotification(notifReadReqModel: NotifReadReqModel): Response<NotificationResponseModel> {
        return ApiClient.create().readNotification(notifReadReqModel)
    }

    suspend fun getQurantineSettings(qurantineSettingReqModel: QurantineSettingReqModel): Response<QurantineSettingResModel> {
        return ApiClient.create().getQurantineSettings(qurantineSettingReqModel)
    }

    suspend fun getProfileDetails(profileDetailsReqModel: ProfileDetailsReqModel): Response<ProfileDetailsResponseModel> {
        return ApiClient.create().getProfileDetails(profileDetailsReqModel)
    }

    /**
     * Takes the same ProfileDetailsReqModel that getProfileDetails sends.
     */
    suspend fun getNotification(profileDetailsReqModel: ProfileDetailsReqModel): Response<NotificationResponseModel> {
        return ApiClient.create().getNotification(profileDetailsReqModel)
    }

    suspend fun chechApplicationUpdates(applicationUpdateReqModel: ApplicationUpdateReqModel): Response<ApplicationUpdateResModel> {
        return ApiClient.create().chechApplicationUpdates(applicationUpdateReqModel)
    }
}
