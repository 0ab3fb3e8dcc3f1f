/*
 * Runs three network fetches for pre-joining documents and saved working gear. Each fetch runs in
 * a coroutine on viewModelScope: it logs the request through Utils.appendLog, calls
 * PreJoiningRepository, checks the response, and posts the body's list to its own LiveData. All
 * three share isloading, and each success and failure path sets it back to false. Only
 * getPreJoiningDocuments reports failures through showdialog; the other two only log them.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.EnteredInformation
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoninigDocumentsDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoninigDocumentsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.SavedWorkingGearReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.repository.PreJoiningRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import java.io.IOException
import kotlinx.coroutines.launch

class PreJoiningViewModel() : BaseViewModel<Any>() {

    /**
     * Set true before launch by the two document fetches; never set true by
     * getSavedWorkingGearDetails.
     */
    val isloading = MutableLiveData<Boolean>();
    /**
     * Only getPreJoiningDocuments posts to this.
     */
    val showdialog = SingleLiveEvent<String>();

    val mPreJoiningDocRes = MutableLiveData<List<PrejoiningCheckEntity>>()
    /**
     * Held as a SingleLiveEvent and handed back by getPreJoiningDocumentsDetails.
     */
    val mPreJoiningDocDetailsRes = SingleLiveEvent<List<PrejoiningCheckEntity>>()

    val savedWorkingGearRes = MutableLiveData<List<EnteredInformation>>()

    /**
     * Does not raise isloading itself, so a caller wanting a spinner must set it first.
     */
    fun getSavedWorkingGearDetails(model: SavedWorkingGearReqModel) {
        viewModelScope.launch {
            try {

                // Logging sits in its own try so that a logging failure cannot abort the fetch.
                try {

                    Utils.appendLog("******FETCH SAVED WORKING GEAR DETAILS********")
                    Utils.appendLog(model.toString())

                } catch (e: Exception) {

                }

                val request = PreJoiningRepository.getSavedWorkingGearDetails(model)

                // A null response is treated as no connectivity; the exception thrown here lands
                // in the outer catch, which clears isloading again.
                if (request == null) {
                    isloading.value = false
                    throw Exception("No Internet")
                }

                try {

                    Utils.appendLog(request.code().toString())
                    Utils.appendLog(request.body()?.toString())
                    Utils.appendLog(request.errorBody()?.string())

                } catch (e: Exception) {
                    Utils.appendLog("catched0: ${e.localizedMessage}")
                }

                // The status is checked before the body, so a 2xx response with no body ends as
                // "Server Error" and a non-2xx response as "Network Error".
                if (!request.isSuccessful) {
                    throw Exception("Network Error")
                }
                if (request.body() == null) {
                    throw Exception("Server Error")
                }
                savedWorkingGearRes.postValue(request.body()?.enteredInformation)
                // isloading is set directly because viewModelScope runs on the main dispatcher,
                // while results use postValue.
                isloading.value = false
            } catch (er: Exception) {
                Utils.appendLog("catched1: ${er.localizedMessage}")
                isloading.value = false
                Log.e("Exception", er.localizedMessage ?: er.toString());
            }
        }
    }

    fun getPreJoiningDocuments(model: PreJoninigDocumentsReqModel) {

        this.isloading.value = true
        viewModelScope.launch {

            try {

                try {

                    Utils.appendLog("******FETCH PRE JOINING DOCUMENTS********")
                    Utils.appendLog(model.toString())

                } catch (e: Exception) {

                }

                val request = PreJoiningRepository.getPreJoiningDocument(model)

                // The dialog is posted here and again in the catch with "No Internet", so two
                // messages are queued; postValue may merge them if both arrive before the main
                // thread runs.
                if (request == null) {
                    isloading.value = false
                    showdialog.postValue("Please Try again")
                    throw Exception("No Internet")
                }
                // Loading is cleared as soon as any response arrives, before the status and body
                // checks.
                isloading.value = false

                try {

                    Utils.appendLog(request.code().toString())
                    Utils.appendLog(request.body()?.commonEntity.toString())
                    Utils.appendLog(request.errorBody()?.string())
                    Utils.appendLog("PRE JOINING LIST SIZE ${request.body()?.prejoiningCheckListEntity?.size}")

                } catch (e: Exception) {
                    Utils.appendLog("catched0: ${e.localizedMessage}")
                }

                if (!request.isSuccessful) {
                    throw Exception("Network Error")
                }
                if (request.body() == null) {
                    throw Exception("Server Error")
                }
                mPreJoiningDocRes.postValue(request.body()?.prejoiningCheckListEntity)
            } catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")
                isloading.value = false
                // An IOException raised by the repository shows "No Internet". Any other exception
                // shows its own message, for example "Network Error" for a 404.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }

    /**
     * Returns mPreJoiningDocDetailsRes at once, before the coroutine finishes; observers receive
     * the list later, when it is posted at the end of the fetch.
     */
    fun getPreJoiningDocumentsDetails(model: PreJoninigDocumentsDetailsReqModel): SingleLiveEvent<List<PrejoiningCheckEntity>> {

        this.isloading.value = true
        viewModelScope.launch {

            try {

                try {

                    Utils.appendLog("******FETCH PRE JOINING DOCUMENTS DETAILS********")
                    Utils.appendLog(model.toString())

                } catch (e: Exception) {

                }

                val request = PreJoiningRepository.getPreJoiningDocumentDetails(model)

                // Unlike getPreJoiningDocuments, no dialog is posted here, so the failure is only
                // logged.
                if (request == null) {
                    isloading.value = false

                    throw Exception("No Internet")
                }
                isloading.value = false

                try {

                    Utils.appendLog(request.code().toString())
                    Utils.appendLog(request.body()?.commonEntity.toString())
                    Utils.appendLog(request.errorBody()?.string())
                    Utils.appendLog("PRE JOINING LIST SIZE ${request.body()?.prejoiningCheckListEntity?.size}")

                } catch (e: Exception) {
                    Utils.appendLog("catched0: ${e.localizedMessage}")
                }

                if (!request.isSuccessful) {
                    throw Exception("Network Error")
                }
                if (request.body() == null) {
                    throw Exception("Server Error")
                }
                mPreJoiningDocDetailsRes.postValue(request.body()?.prejoiningCheckListEntity)

            } catch (er: Exception) {
                Utils.appendLog("catched1: ${er.localizedMessage}")
                isloading.value = false
                // Log.e falls back to toString() when the exception has no message.
                Log.e("Exception", er.localizedMessage ?: er.toString());
            }
        }

        return mPreJoiningDocDetailsRes

    }
}
