/*
 * Fetches a seafarer's documents, the document-type masters and the countries from
 * ProfileRepository and mirrors each list into its ObjectBox box; it also deletes a document and
 * marks a notification read. Each method launches one coroutine in viewModelScope and checks the
 * same steps in order: a null response, an unsuccessful HTTP status, a null body and, for
 * documents and notifications, an isAuthourized flag of "Y". Failures reach showdialog as "No
 * Internet" for an IOException, or as the exception message otherwise. getAllDocuments is the
 * exception: it shows the cached documents instead of a dialog.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CountryEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.CountryReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.CountryResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocsResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentTypeList
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentTypeMaster
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentUploadResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.RelationRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.repository.ProfileRepository
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import kotlinx.coroutines.launch

import okhttp3.RequestBody

import java.io.IOException

class DocumentCategoryViewmodel : BaseViewModel<Any>() {
    /**
     * Set to true when getAllDocuments or deleteDocument starts, and set back to false on each of
     * their exit paths; the other methods never touch it.
     */
    val isloading = SingleLiveEvent<Boolean>()
    /**
     * Carries user-facing text: "Please Try again" for a null response, "No Internet" for an
     * IOException, or an exception's localizedMessage, which is null when the server sent no
     * message.
     */
    val showdialog = SingleLiveEvent<String>()
    /**
     * Receives the commonEntity from a delete response; its authorization flag is not checked
     * here, so observers must inspect it.
     */
    var deleteResponse = SingleLiveEvent<CommonEntity>()
    val readNotifSuccess = SingleLiveEvent<String>()
    /**
     * Emits the server's documents after a successful fetch, or the contents of the local box when
     * the fetch fails in any way.
     */
    val validDocumentList = SingleLiveEvent<List<DocumentEntity>>()
    fun getAllDocuments(model: DocumentsReqModel) {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                // The repository can return null instead of throwing; that case gets the retry
                // prompt below and no cache fallback.
                val response = ProfileRepository.getAllDocuments(model)
                // Logging is wrapped on its own, so a logging failure cannot abort the fetch or
                // trigger the cache fallback.
                try {
                    Utils.appendLog("******GET ALL DOCUMENTS********")
                    Utils.appendLog(model.toString())
                } catch (e: Exception) {
                    // logging failures are ignored
                }
                if (response != null) {
                    try {
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        // string() consumes the error body's stream, so no later code can read the
                        // error body again.
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: ${e.localizedMessage}")
                    }
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // Only "Y" counts as authorized; any other value, including null,
                            // throws with the server message and ends in the cache fallback, not a
                            // dialog.
                            if (response.body()?.commonEntity?.isAuthourized == "Y") {
                                val box = ObjectBox.get().boxFor((DocumentEntity::class.java))
                                // Clearing the box before put makes it match the latest server
                                // list exactly. If documentEntity is null, the unwrap throws after
                                // the clear, and the fallback then emits an empty list.
                                box.removeAll()
                                box.put(response.body()?.documentEntity!!)
                                // The value is set directly rather than posted, because
                                // viewModelScope runs on the main thread.
                                validDocumentList.value=(response.body() as DocsResModel).documentEntity!!
                                isloading.postValue(false)
                            } else {
                                throw Exception(response.body()?.commonEntity?.message)
                            }
                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }
                } else {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }
            } catch (e: Exception) {
                // Every failure lands here: IOExceptions, the thrown status messages and
                // null-unwrap failures. None of them is shown to the user.
                Utils.appendLog("catched1: ${e.localizedMessage}")
                // fall back to the documents cached locally
                val box = ObjectBox.get().boxFor((DocumentEntity::class.java))
                // box.all returns every stored DocumentEntity; if nothing was ever cached,
                // observers receive an empty list.
                if (box != null) {
                    validDocumentList.value=box.all
                }
                isloading.postValue(false)

            }
        }
    }

    /**
     * Refreshes the stored document-type master list. Nothing is emitted on success, so callers
     * read DocumentTypeMaster from ObjectBox afterwards.
     */
    fun getCategoryType(mRelationRequestModel: RelationRequestModel) {
        viewModelScope.launch {
            try {
                val response = ProfileRepository.getCategoryType(mRelationRequestModel)
                if (response != null) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val box = ObjectBox.get().boxFor((DocumentTypeMaster::class.java))
                            box.removeAll()
                            // Replaces the whole table. A null masterList throws after removeAll,
                            // which leaves the box empty and sends that exception's message to the
                            // dialog.
                            box.put((response.body() as DocumentTypeList).masterList!!)

                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }
                } else {
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                // An IOException means the request never got a response; an HTTP error status
                // arrives here as the "Network Error" exception and takes the other branch.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }


    /**
     * Follows the same flow as getCategoryType but writes CountryEntity rows, and shows no loading
     * state.
     */
    fun getCountryList(model: CountryReqModel) {
        viewModelScope.launch {
            try {
                val response = ProfileRepository.getCountryList(model)
                if (response != null) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val box = ObjectBox.get().boxFor((CountryEntity::class.java))
                            box.removeAll()
                            box.put((response.body() as CountryResModel).countryEntity!!)

                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }
                } else {
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }

    /**
     * The parts are forwarded unchanged, in the order the repository takes them. Every argument is
     * a RequestBody, so swapping two of them still compiles but sends the wrong fields.
     */
    fun deleteDocument(
        empId: RequestBody,
        deviceId: RequestBody,
        operationType: RequestBody,
        subOperationType: RequestBody,
        docType: RequestBody,
        Id: RequestBody,
        countryId: RequestBody,
        documentId: RequestBody,
        documentNo: RequestBody,
        nationalDoc: RequestBody,
        expiryDate: RequestBody,
        issueDate: RequestBody,
        issuePlace: RequestBody,
        attachment: RequestBody,
        remarks: RequestBody,
        active: RequestBody,
        Option: RequestBody
    ) {

        // The thrown "Server Error" and "Network Error" exceptions, and any repository exception,
        // are turned into dialogs by the catch below.
        viewModelScope.launch {
            try {
            isloading.postValue(true)
            val response =
                ProfileRepository.deleteDocumentsMultiPart(
                    empId,
                    deviceId,
                    operationType,
                    subOperationType,
                    docType,
                    Id,
                    countryId,
                    documentId,
                    documentNo,
                    nationalDoc,
                    expiryDate,
                    issueDate,
                    issuePlace,
                    attachment,
                    remarks,
                    active,Option
                )
            if (response != null) {
                // Loading is cleared as soon as any response arrives, before its status is
                // checked.
                isloading.postValue(false)
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        isloading.postValue(false)
                        // An unauthorized commonEntity is also delivered here rather than to
                        // showdialog.
                        deleteResponse.value = (response.body() as DocumentUploadResModel).commonEntity
                    } else {
                        throw Exception("Server Error")
                    }
                } else {
                    throw Exception("Network Error")
                }
            } else {

                showdialog.postValue("Please Try again")
                isloading.postValue(false)
            }
            } catch (e: Exception) {
                isloading.postValue(false)
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }


    /**
     * Returns readNotifSuccess at once, before the request finishes. The returned LiveData
     * receives "success" later, and failures go to showdialog instead.
     */
    fun readNotification(model: NotifReadReqModel): LiveData<String> {
        viewModelScope.launch {
            try {
                val response = HomeRespository.readNotification(model)
                if (response != null) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()?.commonEntity?.isAuthourized == "Y") {
                                readNotifSuccess.postValue("success")
                            } else {
                                throw Exception(response.body()?.commonEntity?.message)
                            }
                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }
                } else {
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
        // Returns the shared field, not a new LiveData for each call, so every call hands back the
        // same object.
        return readNotifSuccess
    }
}
