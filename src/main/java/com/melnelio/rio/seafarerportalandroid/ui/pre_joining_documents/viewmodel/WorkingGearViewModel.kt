/*
 * Loads and saves a seafarer's working-gear details through PreJoiningRepository inside
 * viewModelScope coroutines, and reports results through LiveData fields that a screen observes.
 * Each request sets isloading to true, then awaits the repository call. It logs the request and
 * response through Utils.appendLog, then either posts the result or posts a message to showdialog.
 * Every path inside the launched coroutine sets isloading back to false. updateWorkingGear runs
 * validateFields first and makes no network call when a required id is empty.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.UpdateWorkingGearReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.UpdateWorkingGearResModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.WorkingGearReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.WorkingGearResModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.repository.PreJoiningRepository
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.coroutines.launch
import java.io.IOException

class WorkingGearViewModel : BaseViewModel<Any>() {
    val isloading = MutableLiveData<Boolean>()
    /**
     * Carries every user-facing message from this class: validation prompts, fixed texts for a
     * null response or an IOException, and otherwise the exception's own message.
     */
    val showdialog: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val mWorkingGearData = MutableLiveData<WorkingGearResModel>()
    /**
     * Receives only the commonEntity part of the update response, not the whole response model.
     */
    val mUpdateRes = MutableLiveData<CommonEntity>()

    fun getWokingGearDetails(model: WorkingGearReqModel) {
        // Set with value rather than postValue, so callers must invoke this from the main thread.
        isloading.value = true
        viewModelScope.launch {
            try {
                val response = PreJoiningRepository.getWokingGearDetails(model)
                if (response != null) {
                    // Logging has its own try, so a failure while writing the log cannot abort
                    // handling of a valid response.
                    try {
                        Utils.appendLog("******GET WORKING GEAR DETAILS********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: ${e.localizedMessage}")
                    }

                    // A non-2xx response is turned into an exception, so the catch below shows
                    // "Network Error" in the dialog.
                    if (!response.isSuccessful()) {
                        throw Exception("Network Error")
                    }

                    // A successful response with no body is reported as "Server Error".
                    val resModel: WorkingGearResModel =
                        response.body() ?: throw Exception("Server Error")

                    mWorkingGearData.postValue(resModel)

                    isloading.value = false

                } else {
                    // A null response from the repository is treated as a failed call.
                    isloading.value = false
                    showdialog.postValue("Please Try again")
                }

            } catch (e: Exception) {
                isloading.value = false
                // I/O failures such as a lost connection show a fixed message. Any other exception
                // shows its localizedMessage, which can be null.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
               Utils.appendLog("catched1: ${e.localizedMessage}")
                Log.e("Exception", e.localizedMessage ?: e.toString())
            }
        }
    }


    fun updateWorkingGear(model: UpdateWorkingGearReqModel) {
        // If validation fails, isloading is never set, and the only feedback is the dialog message
        // that validateFields posts.
        if (validateFields(model)) {
            isloading.value = true
            viewModelScope.launch {
                try {
                    val response = PreJoiningRepository.updateWorkingGear(model)
                    if (response != null) {
                        try {
                            Utils.appendLog("******UPDATE WORKING GEAR********")
                            Utils.appendLog(model.toString())
                            Utils.appendLog(response.code().toString())
                            Utils.appendLog(response.body()?.toString())
                            Utils.appendLog(response.errorBody()?.string())
                        } catch (e: Exception) {
                           Utils.appendLog("catched0: ${e.localizedMessage}")
                        }

                        if (!response.isSuccessful()) {
                            throw Exception("Network Error")
                        }

                        if (response.body() == null) {
                            throw Exception("Server Error")
                        }

                        // The body was already checked for null above, so resModel is non-null
                        // here despite its declared type.
                        val resModel: UpdateWorkingGearResModel? = response.body()

                        mUpdateRes.postValue(resModel?.commonEntity)

                        isloading.value = false

                    } else {
                        isloading.value = false
                        showdialog.postValue("Please Try again")
                    }
                } catch (e: Exception) {
                    isloading.value = false
                    Utils.appendLog("catched1: ${e.localizedMessage}")
                    if (e is IOException) {
                        showdialog.postValue("No Internet")
                    } else {
                        showdialog.postValue(e.localizedMessage)
                    }
                }
            }
        }
    }

    /**
     * Checks the fields in order and reports only the first empty one. For example, if both ids
     * are "", only "Select CoverAll " is posted. The comparison is against the empty string
     * exactly, so a value of spaces passes.
     */
    private fun validateFields(model: UpdateWorkingGearReqModel): Boolean {
        return when {
            model.coverAllSizeId == "" -> {
                showdialog.postValue("Select CoverAll ")
                false
            }

            model.footLengthId == "" -> {
                showdialog.postValue("Select Foot Length")
                false
            }


            else -> true
        }
    }
}
