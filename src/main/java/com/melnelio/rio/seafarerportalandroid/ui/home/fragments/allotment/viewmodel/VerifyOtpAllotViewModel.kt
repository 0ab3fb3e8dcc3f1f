/*
 * Drives the allotment OTP screen's three server calls through AllotmentRepository: requesting an
 * OTP, verifying it, and saving an allotment, each in its own viewModelScope coroutine. All three
 * share isloading and showdialog. Loading is set true at the start and posted false on each path
 * shown. Every failure (a null response, a non-success HTTP code, a null body, or a rejection in
 * commonEntity) becomes a message on showdialog. Each method returns its own success event at
 * once, before the coroutine finishes, so callers must observe the returned LiveData rather than
 * read it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AddAllotmentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.repository.AllotmentRepository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.OtpReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.SendOtpReqModel
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class VerifyOtpAllotViewModel : ViewModel() {

     /**
      * Shared by all three methods.
      */
     val isloading = SingleLiveEvent<Boolean>()
     /**
      * Carries every failure message, including the fixed texts "Please Try again", "Server
      * Error", "Network Error" and "No Internet".
      */
     val showdialog = SingleLiveEvent<String>()
     val otpsend = SingleLiveEvent<String>()
     val verifyotp = SingleLiveEvent<String>()
     val addallotsuccess = SingleLiveEvent<String>()
     /**
      * Posted only by addallotment, when the server authorises the request but reports a
      * transactionStatus other than "Y", "N" or empty.
      */
     val showconfirm = SingleLiveEvent<String>()

    /**
     * Posts to addallotsuccess only when commonEntity has isAuthourized "Y" and transactionStatus
     * "Y". For example, "Y"/"N" throws the server message to showdialog, "Y"/null goes to
     * showconfirm, and "N" with any status is a rejection.
     */
    fun addallotment(model: AddAllotmentReqModel): LiveData<String> {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = AllotmentRepository.addallotment(model)
                if (response == null) {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                } else {
                    // Loading is cleared here, before the checks below, so the later throws and
                    // the showconfirm branch all start with the spinner already off.
                    isloading.postValue(false)
                    // Logging runs in its own try so that a failure while reading the error body
                    // does not abort the result handling. The outer catch only sees failures from
                    // the checks that follow.
                    try {
                        Utils.appendLog("******SAVE ALLOTMENT********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (en: Exception) {
                        Utils.appendLog("catched0: "+en.localizedMessage)
                    }
                    // isSuccessful is true only for HTTP codes 200–299; anything else is reported
                    // as "Network Error" rather than as the server's error body.
                    if (response.isSuccessful) {
                        if (response.body() == null) {
                            throw Exception("Server Error")
                        } else {
                                // A missing commonEntity makes isAuthourized null, which is
                                // treated the same as a refusal.
                                if (response.body()?.commonEntity?.isAuthourized == "Y") {
                                    if(response.body()?.commonEntity?.transactionStatus=="Y") {
                                        addallotsuccess.postValue(response.body()?.commonEntity?.message)
                                    }
                                    else if(response.body()?.commonEntity?.transactionStatus=="N" || response.body()?.commonEntity?.transactionStatus==""){
                                        throw Exception(response.body()?.commonEntity?.message)
                                    }
                                    else {
                                        showconfirm.postValue(response.body()?.commonEntity?.message)
                                    }
                                } else {
                                    throw Exception(response.body()?.commonEntity?.message)
                                }

                        }
                    } else {
                        throw Exception("Network Error")
                    }

                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: "+e.localizedMessage)
                // Only IOException, which covers connection failures thrown by the repository
                // call, is mapped to "No Internet". Other exceptions show their own message,
                // including those thrown above.
                if (e is IOException)
                    showdialog.postValue("No Internet")
                else
                    showdialog.postValue(e.localizedMessage)
                isloading.postValue(false)
            }
        }
        // The coroutine is still running here, so the caller receives the event before anything
        // has been posted to it.
        return addallotsuccess
    }

    /**
     * Unlike the other two methods, success here does not depend on commonEntity; any non-null
     * body of a 2xx response counts.
     */
    fun getotp(model: OtpReqModel): LiveData<String> {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = AllotmentRepository.getotp(model)
                if (response == null) {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                } else {
                    try {
                        Utils.appendLog("******GET OTP********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: "+e.localizedMessage)
                    }
                    if (response.isSuccessful) {
                        if (response.body() == null) {
                            throw Exception("Server Error")
                        } else {
                                // The whole body's toString() is posted, not a field of it.
                                otpsend.postValue(response.body().toString())
                                isloading.postValue(false)
                        }
                    } else {
                        throw Exception("Network Error")
                    }

                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: "+e.localizedMessage)
                if (e is IOException)
                    showdialog.postValue("No Internet")
                else
                    showdialog.postValue(e.localizedMessage)
                isloading.postValue(false)
            }
        }
        return otpsend
    }

    fun verifyotp(model: SendOtpReqModel): LiveData<String> {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                // sendotp is the repository call used to check the OTP the user entered.
                val response = AllotmentRepository.sendotp(model)
                if (response == null) {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                } else {
                    if (response.isSuccessful) {
                        if (response.body() == null) {
                            throw Exception("Server Error")
                        } else {
                                if (response.body()?.commonEntity?.isAuthourized == "Y") {
                                    // This uses setValue rather than postValue. That works because
                                    // viewModelScope resumes on the main thread after the
                                    // suspending call, so the observer receives the value before
                                    // loading is cleared.
                                    verifyotp.value=response.body()?.commonEntity?.message
                                    isloading.postValue(false)
                                } else {
                                    throw Exception(response.body()?.commonEntity?.message)
                                }

                        }
                    } else {
                        throw Exception("Network Error")
                    }

                }
            } catch (e: Exception) {
                // Failures in this method are not written to the log, unlike in the other two.
                if (e is IOException)
                    showdialog.postValue("No Internet")
                else
                    showdialog.postValue(e.localizedMessage)
                isloading.postValue(false)
            }
        }
        return verifyotp
    }


}
