/*
 * Passes a password change request straight to the service that ApiClient.create() returns, and
 * hands back Retrofit's Response, so the caller must check its status and body.
 */
package com.melnelio.rio.seafarerportalandroid.ui.change_password.respository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.change_password.model.ChangePasswordReq
import com.melnelio.rio.seafarerportalandroid.ui.change_password.model.ChangePasswordRes

import retrofit2.Response

/** The password change of the signed-in account. */
object ChangePasswordRespository {

    suspend fun changePassword(model: ChangePasswordReq): Response<ChangePasswordRes> {
        return ApiClient.create().changePassword(model)
    }
}
