/*
 * Sends a change-password request on the view model's coroutine scope and reports back through
 * three observables: a loading flag, a single-shot response event and a single-shot dialog
 * message. changePassword returns the response event at once, and the result is posted to it
 * later. A null repository response only posts a retry message. A missing body, or an
 * isAuthourized value other than "Y", is thrown and handled by the outer catch. That catch clears
 * loading, posts null and shows a message.
 */
package com.melnelio.rio.seafarerportalandroid.ui.change_password.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.ui.change_password.model.ChangePasswordReq
import com.melnelio.rio.seafarerportalandroid.ui.change_password.model.ChangePasswordRes
import com.melnelio.rio.seafarerportalandroid.ui.change_password.respository.ChangePasswordRespository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class ChangePasswordViewModel : ViewModel() {
    /**
     * The same event instance is returned by every call, so observers from repeated calls all
     * receive each later result.
     */
    private var submitFeedbackState = SingleLiveEvent<ChangePasswordRes>()
    var isLoading = MutableLiveData<Boolean>()
    val showdialog = SingleLiveEvent<String>()

    fun changePassword(model: ChangePasswordReq): SingleLiveEvent<ChangePasswordRes> {
        viewModelScope.launch {
            try {
                isLoading.postValue(true)
                var response = ChangePasswordRespository.changePassword(model)

                if (response != null) {

                    // Logging has its own try so that a failure while reading the body or error
                    // body cannot stop the result handling below.
                    try {
                        Utils.appendLog("******CHANGE PASSWORD********")
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.CommonEntity.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }

                    if (response.body() == null){
                        throw Exception("Network error")
                    } else if (response.body()?.CommonEntity?.isAuthourized != "Y") {
                        throw Exception("Network error1")
                    } else {
                        submitFeedbackState.postValue(response.body())
                        isLoading.postValue(false)
                    }
                }else   showdialog.postValue("Please Try again")

            } catch (e: Exception) {
                Utils.appendLog("catched1: " + e.localizedMessage)
                isLoading.postValue(false)
                submitFeedbackState.postValue(null)
                // An IOException, which the network call usually raises on connectivity failure,
                // maps to "No Internet". Any other exception, including the two thrown above,
                // shows its own message.
                when (e) {
                    is IOException -> {
                        showdialog.postValue("No Internet")
                    }
                    else -> {
                        showdialog.postValue(e.localizedMessage)
                    }
                }
            }
        }

        return submitFeedbackState
    }
}
