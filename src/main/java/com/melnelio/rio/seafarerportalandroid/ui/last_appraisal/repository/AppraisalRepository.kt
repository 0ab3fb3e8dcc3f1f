package com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalReqModel
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalResModel
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalUpdateReqModel

import okhttp3.ResponseBody

import retrofit2.Response

/** Appraisals of the crew member, their PDF files and the acknowledgement or comment on one. */
object AppraisalRepository {

    suspend fun getAppraisalDetails(model: LastAppraisalReqModel): Response<LastAppraisalResModel> {
        return ApiClient.create().getAppraisalDetails(model)
    }

    /** Downloads the appraisal's PDF the server serves at url. */
    suspend fun getfile(url: String): Response<ResponseBody> {
        return ApiClient.create().getfile(url)
    }

    suspend fun updateAppraisal(model: LastAppraisalUpdateReqModel): Response<LastAppraisalResModel> {
        return ApiClient.create().updateAppraisal(model)
    }
}
