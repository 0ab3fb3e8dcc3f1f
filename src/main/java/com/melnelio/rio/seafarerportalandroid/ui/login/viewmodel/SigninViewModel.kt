/*
 * Signs a user in and hands the outcome to the screen through one-shot live events. doLogin checks
 * the input with validateInput first and does nothing more if it fails. Otherwise it raises
 * isloading, calls LoginRepository.login inside viewModelScope, and then either posts a list of
 * profile strings to loginstatus or sends a message to showdialog. Every failure branch clears
 * isloading; the success branch leaves it as it is.
 */
package com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginRequestmodel
import com.melnelio.rio.seafarerportalandroid.ui.login.repository.LoginRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.coroutines.launch
import java.io.IOException

class SigninViewModel : BaseViewModel<Any>() {

    val mSignUpFragment = SingleLiveEvent<String>()
    val mForgotPassword = SingleLiveEvent<String>()
    val mInputValidation = SingleLiveEvent<String>()
    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    /**
     * Order of the list: profile Id, device id, image URL or "", first DoA date or "", name, "rank
     * (code)", one VALUE per "ER" admin entry, status, nationality code, code, email. Because the
     * ER count varies, the later indexes move: email sits at index 10 with one ER entry and at
     * index 9 with none.
     */
    val loginstatus = SingleLiveEvent<List<String>>()
    val checktoast = SingleLiveEvent<String>()
    fun doLogin(loginSendmodel: LoginRequestmodel) {
        if (validateInput(loginSendmodel)) {
            viewModelScope.launch {
                try {

                    isloading.postValue(true)

                    // A null response does not throw; it shows "Please Try again" and stops the
                    // loader directly.
                    val response = LoginRepository.login(loginSendmodel)
                    if (response != null) {
                        // A non-2xx status is turned into "Network Error" and a missing body into
                        // "Server Error". Both are thrown so that the catch block below posts
                        // them.
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                // Both isAuthourized and transactionStatus must equal "Y". If
                                // either does not, the server's CommonEntity message is thrown and
                                // then shown through showdialog.
                                if (response.body()?.CommonEntity
                                        ?.isAuthourized == "Y"
                                ) {
                                    if (response.body()?.CommonEntity
                                            ?.transactionStatus == "Y"
                                    ) {
                                        val data: MutableList<String> = ArrayList()
                                        // These !! calls and ProfileEntity[0] throw when the field
                                        // is null or the list is empty. That exception lands in
                                        // the generic catch branch.
                                        data.add(response.body()!!.ProfileEntity[0].Id!!)
                                        data.add(loginSendmodel.DeviceId)
                                        if (response.body()?.ProfileImageUrl != null) data.add(
                                            response.body()
                                                ?.ProfileImageUrl!!
                                        ) else data.add("")

                                        if (response.body()?.DoAEntity != null)
                                            data.add(response.body()?.DoAEntity!![0].DOADate!!)
                                        else
                                            data.add("")
                                        data.add(response.body()!!.ProfileEntity[0].Name!!)
                                        data.add(response.body()!!.ProfileEntity[0].Current_Rank_Name+" ("+response.body()!!.ProfileEntity[0].Code+")")

                                        // orEmpty makes a null AdminStructure add no entries
                                        // instead of failing.
                                        for(i in response.body()?.AdminStructure.orEmpty()){
                                            if(i.CODE == "ER"){
                                                data.add(i.VALUE)
                                            }
                                        }
                                        data.add(response.body()!!.ProfileEntity[0].Status!!)
                                        data.add(response.body()!!.ProfileEntity[0].NationalityCode!!)
                                        data.add(response.body()!!.ProfileEntity[0].Code!!)
                                        data.add(response.body()!!.ProfileEntity[0].Email!!)
                                        loginstatus.postValue(data)
                                    } else
                                        throw Exception(
                                            response.body()
                                                ?.CommonEntity?.message
                                        )
                                } else throw Exception(
                                    response.body()?.CommonEntity
                                        ?.message
                                )
                            } else throw Exception("Server Error")
                        } else throw Exception("Network Error")
                    } else {
                        showdialog.postValue("Please Try again")
                        isloading.postValue(false)
                    }

                } catch (e: Exception) {
                    // An IOException from the repository call is shown as "No Internet". Any other
                    // exception, including those thrown above, shows its own localized message.
                    if (e is IOException) {
                        showdialog.postValue("No Internet")
                        isloading.postValue(false)

                    } else {

                        showdialog.postValue(e.getLocalizedMessage())
                        isloading.postValue(false)
                    }
                }
            }
        }
    }

    private fun validateInput(loginSendmodel: LoginRequestmodel): Boolean {
        // Checks run in order and stop at the first failure: empty username, bad email format,
        // then a password that is blank after trimming. The username itself is not trimmed.
        if (loginSendmodel.Username.isEmpty()) {
            mInputValidation.value = "Enter email"
            return false
        } else if (!Utils.isEmailValid(loginSendmodel.Username)) {
            mInputValidation.value = "Invalid email"
            return false
        } else {
            if (loginSendmodel.Password.trim().isEmpty()) {

                mInputValidation.value = "Enter password"
                return false
            }
        }
        return true
    }

    fun startActivity() {
        // The fixed string only triggers the observer, which opens the sign-up screen.
        mSignUpFragment.value = "SignUp"
    }

    fun forgotPassword() {
        mForgotPassword.value = "ForgetPassword"
    }


}
