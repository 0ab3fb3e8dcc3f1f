/*
 * Each method forwards its request model to the matching call of the service from
 * ApiClient.create() and suspends until the reply arrives. A non-2xx status comes back as a
 * Response with isSuccessful false, while a network failure is thrown from the call, so callers
 * must handle both.
 */
package com.melnelio.rio.seafarerportalandroid.ui.login.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdSendModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginRequestmodel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.RegisterRequestModel

import retrofit2.Response

/** Sign-in, registration and password reset calls, each returning Retrofit's Response as is. */
object LoginRepository {

    suspend fun login(loginRequestmodel: LoginRequestmodel): Response<LoginResponseModel> {
        return ApiClient.create().login(loginRequestmodel)
    }

    /**
     * Sign-up shares ForgotPwdResponseModel with the reset call as its reply type.
     */
    suspend fun register(registerRequestModel: RegisterRequestModel): Response<ForgotPwdResponseModel> {
        return ApiClient.create().register(registerRequestModel)
    }

    suspend fun forgotpwd(forgotPwdSendModel: ForgotPwdSendModel): Response<ForgotPwdResponseModel> {
        return ApiClient.create().forgotpwd(forgotPwdSendModel)
    }
}
