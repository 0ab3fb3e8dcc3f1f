/*
 * Wraps the expense-claim network calls in a singleton that suspend callers use to fetch, delete
 * and submit claims and to list claim images. Each function gets a client from ApiClient.create()
 * and returns the raw Retrofit Response, so the caller must check the status and body. Submitting
 * turns every text field into a plain-text body and every image into a multipart part, then makes
 * one upload call. The two lambdas keep no state between calls.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseDelReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.GetImagesReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.GetImagesResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.SubmitClaimRequestModel

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

object ExpenseRepository {
    suspend fun getexpense(model: ExpenseRequestModel): Response<ExpenseResponseModel> {
        val api = ApiClient.create()
        return api.getexpense(model)
    }

    /**
     * The delete request model goes out through the api's sendexpense call and comes back as the
     * same response type used for fetching.
     */
    suspend fun deleteexpense(model: ExpenseDelReqModel): Response<ExpenseResponseModel> {
        val api = ApiClient.create()
        return api.sendexpense(model)
    }

    suspend fun getimageslist(model: GetImagesReqModel): Response<GetImagesResModel> {
        val api = ApiClient.create()
        return api.getimagelist(model)
    }

    val createfilearray =
        { filelist: List<File> ->
            val listpart = ArrayList<MultipartBody.Part>()
            filelist.forEach { file ->
                val requestfile = RequestBody.create(MediaType.parse("image/*"), file)
                val multipart = MultipartBody.Part.createFormData("", file.name, requestfile)
                listpart.add(multipart)
            }
            listpart
        }

    /**
     * Wraps one field as a text/plain body so it can travel in the same multipart request as the
     * images.
     */
    val createReqbody = { data: String ->
        RequestBody.create(MediaType.parse("text/plain"), data)
    }

    suspend fun submitexpensenew(model: SubmitClaimRequestModel): Response<ExpenseResponseModel> {
        val api = ApiClient.create()
        // The arguments are positional, so their order must match the api method's parameters;
        // deletedids loses its last character, so "3,7," is sent as "3,7".
        return api.sendexpensemultipart(
            createReqbody(model.empId),
            createReqbody(model.deviceId),
            createReqbody(model.expId),
            createReqbody(model.operationType),
            createReqbody(model.costCode),
            createReqbody(model.description),
            createReqbody(model.amount),
            createReqbody(model.curr_Id),
            createReqbody(model.place),
            createReqbody(model.vesselId),
            createReqbody(model.vesselObjectId),
            createReqbody(model.deletedids.dropLast(1)),
            createReqbody(model.inc_Date),
            createfilearray(model.images)
        )
    }
}
