/*
 * Each method forwards its request model, or the file url, to the matching call on the service
 * from ApiClient.create() and suspends until the reply arrives. Non-2xx replies arrive as a
 * Response with isSuccessful false, and network failures are thrown to the caller.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoiningDocumentReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoiningDocumentsResModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoninigDocumentsDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoninigDocumentsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.SavedWorkingGearReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.SavedWorkingGearResModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.UpdateWorkingGearReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.UpdateWorkingGearResModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.WorkingGearReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.WorkingGearResModel

import okhttp3.ResponseBody

import retrofit2.Response

/** Pre-joining documents and working-gear sizes, each call returning Retrofit's Response as is. */
object PreJoiningRepository {

    /**
     * The list, the details and the read calls all decode into PreJoiningDocumentsResModel.
     */
    suspend fun getPreJoiningDocument(model: PreJoninigDocumentsReqModel): Response<PreJoiningDocumentsResModel> {
        return ApiClient.create().getPreJoiningDocument(model)
    }

    suspend fun getPreJoiningDocumentDetails(model: PreJoninigDocumentsDetailsReqModel): Response<PreJoiningDocumentsResModel> {
        return ApiClient.create().getPreJoiningDocumentDetails(model)
    }

    suspend fun readPreJoiningDocument(model: PreJoiningDocumentReadReqModel): Response<PreJoiningDocumentsResModel> {
        return ApiClient.create().readPreJoiningDocument(model)
    }

    /**
     * Saved working gear, working gear and the gear update each decode into a reply type of their
     * own.
     */
    suspend fun getSavedWorkingGearDetails(model: SavedWorkingGearReqModel): Response<SavedWorkingGearResModel> {
        return ApiClient.create().getSavedWorkingGearDetails(model)
    }

    suspend fun getWokingGearDetails(model: WorkingGearReqModel): Response<WorkingGearResModel> {
        return ApiClient.create().getWokingGearDetails(model)
    }

    suspend fun updateWorkingGear(model: UpdateWorkingGearReqModel): Response<UpdateWorkingGearResModel> {
        return ApiClient.create().updateWorkingGear(model)
    }

    /** Downloads the document the server serves at url. */
    suspend fun getfile(url: String): Response<ResponseBody> {
        // The body is a raw OkHttp stream that the caller has to read and close. For an error
        // status, body() is null and the bytes are in errorBody().
        return ApiClient.create().getfile(url)
    }
}
