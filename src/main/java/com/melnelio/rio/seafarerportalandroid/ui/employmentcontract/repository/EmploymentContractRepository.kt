/*
 * Fetches the contract details by passing the request model to the service from
 * ApiClient.create(). The Retrofit Response comes back unread, so checking its status and body
 * falls to the caller.
 */
package com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.EmploymentContractReqModel
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.EmploymentContractRespModel

import retrofit2.Response

/** The crew member's employment contract: its lines, totals and attachments. */
object EmploymentContractRepository {

    suspend fun getEmploymentContractDetails(model: EmploymentContractReqModel): Response<EmploymentContractRespModel> {
        return ApiClient.create().getEmploymentContractDetails(model)
    }
}
