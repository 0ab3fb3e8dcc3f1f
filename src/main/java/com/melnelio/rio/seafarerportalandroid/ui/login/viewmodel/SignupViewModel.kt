/*
 * Checks a signup request on the caller's thread, then sends it through LoginRepository.register
 * in a coroutine tied to the ViewModel's lifetime. Progress, success and error messages go out as
 * single-use events that a screen observes. The confirmation password is not part of the request
 * model and lives in cpassword, so the screen must fill it before calling createAccount.
 * validateInput uses setValue, so createAccount must be called on the main thread, while the
 * coroutine reports through postValue.
 */
package com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.RegisterRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.login.repository.LoginRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class SignupViewModel() : BaseViewModel<Any>() {

    /**
     * Holds the message for the first check that failed, so the screen can show one message at a
     * time.
     */
    var mInputValidation = SingleLiveEvent<String>()
    var mSignInFragment = SingleLiveEvent<String>()


    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    val success = SingleLiveEvent<String>()
    val cpassword: MutableLiveData<String> by lazy { MutableLiveData<String>() }


    /**
     * Nothing is sent if a check fails. Otherwise loading is posted as true, and the success,
     * empty-body and exception paths each post it as false again.
     */
    fun createAccount(registerSendModel: RegisterRequestModel) {
        if (validateInput(registerSendModel)) {
            viewModelScope.launch {

                try {
                    isloading.postValue(true)
                    val response = LoginRepository.register(registerSendModel)
                    if (response != null) {
                        if (response.body() != null) {
                            isloading.postValue(false)
                            val body = response.body()!!
                            val responseModel = body.commonEntity
                            // A transactionStatus of "Y" sends the server message as success; any
                            // other value shows that same message in a dialog. A null commonEntity
                            // throws here and ends up in the catch below.
                            if (responseModel!!.transactionStatus.equals("Y")) {
                                success.postValue(responseModel.message)
                            } else {
                                showdialog.postValue(responseModel.message)
                            }

                        } else {
                            showdialog.postValue("Please Try again")
                            isloading.postValue(false)
                        }
                    } else {
                        showdialog.postValue("Please Try again")
                        isloading.postValue(false)
                    }
                } catch (e: Exception) {
                    // An IOException, such as a failed connection, becomes "No Internet"; any
                    // other exception shows its own localized message.
                    if (e is IOException) {
                        showdialog.postValue("No Internet")
                    } else {
                        showdialog.postValue(e.localizedMessage)
                    }
                    isloading.postValue(false)
                }

            }
        }
    }



    /**
     * Runs the checks in a fixed order and stops at the first failure: empty email, bad email
     * format, blank password, blank confirmation, then mismatch. For example, password "abc " with
     * confirmation "abc" passes both blank checks but fails the mismatch, because that comparison
     * is not trimmed.
     */
    private fun validateInput(registerSendModel: RegisterRequestModel): Boolean {
        if (registerSendModel.username.isEmpty()) {
            mInputValidation.setValue("Enter email")
            return false
        } else if (!Utils.isEmailValid(registerSendModel.username)) {
            mInputValidation.setValue("Invalid email")
            return false
        } else if (registerSendModel.password!!.trim().isEmpty()) {
            mInputValidation.setValue("Enter password")
            return false
        } else if (cpassword.value.orEmpty().trim().isEmpty()) {
            mInputValidation.setValue("Confirm password")
            return false
        } else if (registerSendModel.password != cpassword.value) {
            mInputValidation.setValue("Password mismatch")
            return false
        }
        return true
    }




    /**
     * Sends a fixed marker that the screen observes to switch to sign-in.
     */
    fun signInFragment() {
        mSignInFragment.value = "signIn"
    }
}
