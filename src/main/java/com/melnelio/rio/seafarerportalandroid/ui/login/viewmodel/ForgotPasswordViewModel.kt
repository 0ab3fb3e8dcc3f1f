/*
 * Drives a forgot-password request. It first checks the email synchronously, then calls
 * LoginRepository.forgotpwd inside viewModelScope. isloading is turned on around the call and
 * outcomes are reported through showdialog. Validation messages go to mInputValidation, and
 * signInFragment posts a navigation event for the host screen.
 */
package com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdSendModel
import com.melnelio.rio.seafarerportalandroid.ui.login.repository.LoginRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import java.io.IOException
import kotlinx.coroutines.launch

class ForgotPasswordViewModel : BaseViewModel<Any>() {
    var mSignInFragment: SingleLiveEvent<String?> = SingleLiveEvent()
    var mInputValidation: SingleLiveEvent<String> = SingleLiveEvent()

    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()

    fun resetPassword(forgotpwdmodel: ForgotPwdSendModel) {
        // If validation fails, no request starts and only mInputValidation emits.
        if (validateInput(forgotpwdmodel)) {

            viewModelScope.launch {
                isloading.postValue(true)
                try {
                    val response = LoginRepository.forgotpwd(forgotpwdmodel)

                    if (response != null) {
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                isloading.postValue(false)
                                showdialog.postValue(response.body()!!.commonEntity!!.message)
                            }else{
                                // The thrown exceptions go to the catch below, so a non-2xx reply
                                // shows "Network Error" and an empty body shows "Server Error" in
                                // the dialog.
                                throw Exception("Server Error")
                            }
                        }else{
                            throw Exception("Network Error")
                        }
                    } else {
                        // A null response posts the fixed key "Please Try again", which an
                        // observer can map to a localized message.
                        showdialog.postValue("Please Try again")
                        isloading.postValue(false)
                        return@launch
                    }
                } catch (e: Exception) {
                    // An IOException from the repository call, such as a lost connection, becomes
                    // the fixed key "No Internet" rather than its own message.
                    if (e is IOException) {
                        showdialog.postValue("No Internet")
                    } else {
                        showdialog.postValue(e.localizedMessage)

                    }
                    // isloading is cleared on every failure path, so the spinner does not stay on
                    // after an error.
                    isloading.postValue(false)

                    return@launch
                }


            }


        }


    }

    private fun validateInput(it: ForgotPwdSendModel): Boolean {
        // An empty username gives "Enter email" before the format check runs; a non-empty but
        // malformed value gives "Invalid email".
        if (it.username.isEmpty()) {
            mInputValidation.value = "Enter email"
            return false
        } else if (!Utils.isEmailValid(it.username)) {
            mInputValidation.value="Invalid email"
            return false
        }
        return true
    }

    fun signInFragment() {
        // Any non-null value signals the observer to navigate; only the event's arrival matters.
        mSignInFragment.value="signIn"
    }


}
