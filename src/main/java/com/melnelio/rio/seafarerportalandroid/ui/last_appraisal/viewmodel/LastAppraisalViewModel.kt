/*
 * Fetches the latest appraisals for a request model through AppraisalRepository on viewModelScope
 * and reports the result through three observable holders. isloading is set true before the
 * coroutine starts and back to false once a response or exception is handled. appraisalResponse
 * receives the list only when the call succeeds with a body. Every other outcome posts a one-time
 * message to showdialog.
 */
package com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalReqModel
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.repository.AppraisalRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.coroutines.launch
import java.io.IOException

class LastAppraisalViewModel : BaseViewModel<Any>() {

    val isloading = MutableLiveData<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    val appraisalResponse = MutableLiveData<List<LastAppraisals>>()

    fun getAppraisalDetails(model: LastAppraisalReqModel) {

        isloading.postValue(true)
        viewModelScope.launch {
            try {
                val response = AppraisalRepository.getAppraisalDetails(model)
                // A null response is handled here directly with a retry message rather than
                // thrown, so it never reaches the outer catch.
                if (response == null) {
                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                } else {
                    isloading.postValue(false)
                    // Logging has its own try so a failure while writing the log cannot skip the
                    // result handling below; note that string() consumes the error body stream.
                    try {
                        Utils.appendLog("******FETCH APPRAISAL DETAILS********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }
                    // Non-2xx responses and empty bodies are thrown on purpose so the outer catch
                    // posts "Network Error" or "Server Error" to showdialog.
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            appraisalResponse.postValue(response.body()?.lastAppraisalsList)
                        } else
                            throw Exception("Server Error")
                    } else
                        throw Exception("Network Error")
                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: " + e.localizedMessage)
                isloading.postValue(false)
                Log.e("Exception", e.localizedMessage ?: e.toString())
                // Connectivity failures surface as IOException and map to "No Internet"; anything
                // else shows its own localized message.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }
}
