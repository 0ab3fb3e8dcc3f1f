/*
 * Runs the beneficiary OTP, verification and save requests through BeneficiaryRepository in
 * viewModelScope coroutines and turns each response into either a result event or a dialog
 * message. Each call posts true to isloading, awaits the repository, and posts its result only
 * when the HTTP call succeeded, a body came back and, for most calls, the server's "Y" flags are
 * set. Every other outcome is thrown as an Exception, and the catch block at the end of the method
 * maps it to showdialog and clears isloading. The event fields are shared by all calls, so the UI
 * can observe them once for every request.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.AddBenefReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.OtpReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.SendOtpReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.repository.BeneficiaryRepository
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.coroutines.launch
import java.io.IOException

class VerifyOtpViewModel : ViewModel() {
    /**
     * Set to true when a request starts and back to false on a posted result or in a catch block.
     */
    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    val otpsend = SingleLiveEvent<String>()
    val verifyotp = SingleLiveEvent<String>()
    val savebankdet = SingleLiveEvent<String>()
    /**
     * Unlike the String events, this holds the whole CommonEntity from the verification response,
     * not just its message.
     */
    val verifyDetailsResult = MutableLiveData<CommonEntity>()

    /**
     * Returns otpsend at once, before the request finishes, and the OTP result arrives on it
     * later. Only HTTP success and a non-null body are checked, with no isAuthourized test, and
     * the body's toString() is what gets posted.
     */
    fun getotp(model: OtpReqModel): LiveData<String> {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                BeneficiaryRepository.getotp(model)?.let {
                    // Logging has its own try, so a failure while building the log lines, such as
                    // reading errorBody, does not stop the response from being handled.
                    try {
                        Utils.appendLog("******GET OTP********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(it.code().toString())
                        Utils.appendLog(it.body()?.toString())
                        Utils.appendLog(it.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: ${e.localizedMessage}")
                    }
                    // A non-2xx code becomes "Network Error", and a 2xx code with a null body
                    // becomes "Server Error". Both fall through to the outer catch.
                    if (it.isSuccessful) {
                        if (it.body() != null) {
                            isloading.postValue(false)
                            otpsend.postValue(it.body().toString())
                        } else (throw Exception("Server Error"))
                    } else {
                        throw Exception("Network Error")
                    }
                } ?: showdialog.postValue("Please Try again")
            } catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")
                // An IOException, such as a connection failure, is shown as "No Internet". Any
                // other exception shows its message, which is null when the server's message was
                // null.
                if (e is IOException) showdialog.postValue("No Internet") else showdialog.postValue(
                    e.localizedMessage
                )
                isloading.postValue(false)
            }
        }
        return otpsend
    }

    /**
     * Success needs isAuthourized == "Y". Otherwise the server's own message becomes the dialog
     * text. Unlike the other calls, this one writes no log.
     */
    fun verifyotp(model: SendOtpReqModel): LiveData<String> {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                BeneficiaryRepository.sendotp(model)?.let {
                    if (it.isSuccessful) {
                        if (it.body() != null) {
                            if (it.body()?.commonEntity?.isAuthourized == "Y") {
                                // This uses setValue rather than postValue. viewModelScope
                                // launches on the main dispatcher, where setValue is allowed.
                                verifyotp.value = it.body()?.commonEntity?.message
                                isloading.postValue(false)
                            } else throw Exception(it.body()?.commonEntity?.message)
                        } else (throw Exception("Server Error"))
                    } else {
                        throw Exception("Network Error")
                    }
                } ?: showdialog.postValue("Please Try again")
            } catch (e: Exception) {
                if (e is IOException) showdialog.postValue("No Internet") else showdialog.postValue(
                    e.localizedMessage
                )
                isloading.postValue(false)
            }
        }
        return verifyotp
    }

    /**
     * The save counts as done only when both isAuthourized and transactionStatus are "Y". If
     * either is not, the server's message is shown instead.
     */
    fun addbeneficiary(model: AddBenefReqModel): LiveData<String> {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                BeneficiaryRepository.addbeneficiary(model)?.let {
                    try {
                        Utils.appendLog("******SAVE BENEFICIARY********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(it.code().toString())
                        Utils.appendLog(it.body()?.toString())
                        Utils.appendLog(it.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: ${e.localizedMessage}")
                    }
                    // In this chained if/else, the outer else belongs to isSuccessful ("Network
                    // Error") and the inner else to the null-body check ("Server Error").
                    if (it.isSuccessful) if (it?.body() != null) {
                        if (it.body()?.commonEntity?.isAuthourized == "Y") {
                            if (it.body()?.commonEntity?.transactionStatus == "Y") {
                                isloading.postValue(false)
                                savebankdet.postValue(it.body()?.commonEntity?.message)
                            } else throw Exception(it.body()?.commonEntity?.message)
                        } else throw Exception(it.body()?.commonEntity?.message)
                    } else throw Exception("Server Error") else throw Exception("Network Error")
                } ?: showdialog.postValue("Please Try again")
            } catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")
                if (e is IOException) showdialog.postValue("No Internet") else showdialog.postValue(
                    e.localizedMessage
                )
                isloading.postValue(false)
            }
        }
        return savebankdet
    }

    /**
     * Returns nothing. Callers observe verifyDetailsResult for success and showdialog for
     * failures.
     */
    fun verifyBeneficiaryDetails(model: AddBenefReqModel) {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                // Unlike the other calls, a null response here is thrown. It is not an
                // IOException, so the catch shows its message text, "No Internet", through the
                // else branch.
                BeneficiaryRepository.verifyBeneficiaryDetails(model)?.let {
                    try {
                        Utils.appendLog("******VERFIY BENEFICIARY DETAILS********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(it.code().toString())
                        Utils.appendLog(it.body()?.toString())
                        Utils.appendLog(it.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: ${e.localizedMessage}")
                    }
                    if (it.isSuccessful) if (it?.body() != null) {
                        if (it.body()?.commonEntity?.isAuthourized == "Y") {
                            isloading.postValue(false)
                            // The whole entity is posted, so the observer can read fields beyond
                            // the message.
                            verifyDetailsResult.postValue(it.body()?.commonEntity)
                        } else throw Exception(it.body()?.commonEntity?.message)
                    } else throw Exception("Server Error") else throw Exception("Network Error")
                } ?: throw Exception("No Internet")
            } catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")
                if (e is IOException) showdialog.postValue("No Internet") else showdialog.postValue(
                    e.localizedMessage
                )
                isloading.postValue(false)
            }
        }
    }
}
