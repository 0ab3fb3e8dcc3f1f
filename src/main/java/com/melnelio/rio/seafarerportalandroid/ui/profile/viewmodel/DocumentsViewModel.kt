/*
 * Fetches a seafarer's documents and document category types through ProfileRepository, logs each
 * request and response with appendLog, and mirrors the results into local ObjectBox boxes.
 * getAllDocuments replaces the cached DocumentEntity rows and publishes them on validDocumentList.
 * When anything in its request path throws, it publishes the cached rows instead. getCategoryType
 * only refreshes the cached DocumentTypeMaster rows and reports failures as dialog text through
 * showdialog. Both run in viewModelScope, so their work is cancelled with the ViewModel, and
 * neither depends on the other being called first.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentExpiryEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentTypeMaster
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentsByTypeResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.RelationRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.repository.ProfileRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils.appendLog

import java.io.IOException

import kotlinx.coroutines.launch

class DocumentsViewModel : BaseViewModel<Any>() {

    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()

    /**
     * Holds the documents shown to the user, taken either from a successful response or from the
     * ObjectBox cache after a failure.
     */
    val validDocumentList: MutableLiveData<List<DocumentEntity>> = MutableLiveData()
    val expiredDocumentList: MutableLiveData<List<DocumentExpiryEntity>> = MutableLiveData()

    fun getAllDocuments(model: DocumentsReqModel) {

        viewModelScope.launch {

            try {

                // Logging is wrapped separately so that a failure while formatting the request
                // cannot abort the fetch.
                try {
                    appendLog("******FETCH DOCUMENT DETAILS********")
                    appendLog(model.toString())
                } catch (e: java.lang.Exception) {
                }
                val res = ProfileRepository.getAllDocuments(model)

                // A null response only posts a retry prompt and leaves both the cache and
                // validDocumentList unchanged.
                if (res != null) {
                    try {
                        appendLog(res.code().toString())
                        appendLog(res.body()?.toString())
                        appendLog(res.errorBody()?.string())
                    } catch (e: java.lang.Exception) {
                        appendLog("catched0: " + e.localizedMessage)
                    }

                    // A non-2xx status and an empty body are turned into exceptions so that they
                    // reach the outer catch and trigger the cache fallback.
                    if (!res.isSuccessful) {
                        throw Exception("Network Error")
                    }
                    if (res.body() == null) {
                        throw Exception("Server Error")
                    }

                    // Only an authorisation flag of exactly "Y" counts as success; any other
                    // value, including a missing one, goes to the else branch.
                    if (res.body()?.commonEntity?.isAuthourized.equals("Y")) {

                        var documentDatabase =
                            ObjectBox.get().boxFor(DocumentEntity::class.java)

                        // The box is cleared before inserting, so the cache holds only the latest
                        // server list instead of accumulating rows across calls.
                        documentDatabase.removeAll()
                        documentDatabase.put(res.body()?.documentEntity!!)
                        validDocumentList.value = res.body()!!.documentEntity
                        validDocumentList.value = res.body()!!.documentEntity

                    } else {
                        // The server's message becomes the exception text, which is only logged;
                        // the user then sees the cached documents.
                        throw Exception(res.body()?.commonEntity?.message)
                    }

                } else {
                    showdialog.postValue("Please Try again")

                }
            } catch (e: Exception) {
                // Every failure here, including a refused authorisation, ends by publishing the
                // last cached documents, so the screen shows older data rather than an empty list.
                appendLog("catched1: " + e.localizedMessage)

                // Fall back to the locally cached documents
                var documentDatabase =
                    ObjectBox.get().boxFor(DocumentEntity::class.java)

                if (documentDatabase != null) {
                    validDocumentList.value = documentDatabase.all
                }

            }
        }
    }


    fun getCategoryType(mRelationRequestModel: RelationRequestModel) {


        viewModelScope.launch {

            try {

                try {
                    appendLog("******FETCH DOCUMENT CATEGORY TYPE********")
                    appendLog(mRelationRequestModel.toString())
                } catch (e: java.lang.Exception) {
                }
                val res = ProfileRepository.getCategoryType(mRelationRequestModel)

                if (res != null) {
                    try {
                        appendLog(res.code().toString())
                        appendLog(res.body()?.toString())
                        appendLog(res.errorBody()?.string())
                    } catch (e: java.lang.Exception) {
                        appendLog("catched0: " + e.localizedMessage)
                    }

                    if (!res.isSuccessful) {
                        throw Exception("Network Error")
                    }
                    if (res.body() == null) {
                        throw Exception("Server Error")
                    }

                    // Uses the same replace-all caching as the document list; nothing is posted to
                    // LiveData, so readers get the category types from ObjectBox.
                    var documentDatabase =
                        ObjectBox.get().boxFor(DocumentTypeMaster::class.java)

                    documentDatabase.removeAll()
                    documentDatabase.put(res.body()?.masterList!!)

                } else {
                    showdialog.postValue("Please Try again")

                }
            } catch (e: Exception) {
                appendLog("catched1: " + e.localizedMessage)
                Log.e("Exception", e.localizedMessage ?: e.toString())
                // I/O failures such as lost connectivity map to "No Internet"; other exceptions,
                // such as the "Network Error" thrown above, show their own message.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }

    val mAllDocuments = MutableLiveData<DocumentsByTypeResModel>()


}
