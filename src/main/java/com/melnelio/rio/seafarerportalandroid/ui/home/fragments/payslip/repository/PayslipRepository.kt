/*
 * Forwards payslip requests to the API built by ApiClient: the payslip list, remark updates, file
 * downloads, and a payslip's chat thread with its new messages. Each call builds a new API
 * instance and returns Retrofit's Response unchanged, so callers must check the status and the
 * body themselves. Being suspend functions, they run only inside a coroutine, and a failed
 * connection throws rather than returning a Response.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipChatInsertReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipChatInsertResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipChatReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipChatResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.UpdateRemarksModel

import okhttp3.ResponseBody

import retrofit2.Response

object PayslipRepository {
    /**
     * Sends the request model as it is; the list comes back in PayslipResponseModel.
     */
    suspend fun getpayslips(model: PayslipRequestModel): Response<PayslipResponseModel> {
        val api = ApiClient.create()
        return api.getpayslips(model)
    }

    /**
     * Returns the same response type as getpayslips.
     */
    suspend fun updateresponse(model: UpdateRemarksModel): Response<PayslipResponseModel> {
        val api = ApiClient.create()
        return api.updateresponse(model)
    }

    /** Downloads the file the server serves at url (a payslip, ticket or attachment). */
    suspend fun getfile(url: String): Response<ResponseBody> {
        // The body is a raw ResponseBody, so the caller reads and stores the bytes itself.
        val api = ApiClient.create()
        return api.getfile(url)
    }

    suspend fun fetchPaySlipChatList(model: PayslipChatReqModel): Response<PayslipChatResModel> {
        val api = ApiClient.create()
        return api.fetchPaySlipChatList(model)
    }

    suspend fun insertPayslipChat(model: PayslipChatInsertReqModel): Response<PayslipChatInsertResModel> {
        val api = ApiClient.create()
        return api.insertPayslipChat(model)
    }
}
