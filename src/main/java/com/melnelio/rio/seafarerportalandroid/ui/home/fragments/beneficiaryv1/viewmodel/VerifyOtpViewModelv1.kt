/*
 * Runs the beneficiary OTP, save and verify requests against BeneficiaryRepository, each public
 * method starting one coroutine in viewModelScope and delivering its result later through a
 * LiveData field. All four methods share isloading, which is set true on start and false on every
 * exit path, and showdialog, which receives the error text. Each call follows the same path: log
 * the request, call the repository, and treat a null response, a non-successful HTTP code, a
 * missing body or a non-"Y" authorisation flag as a failure. Thrown failures all go through one
 * catch block per method. Callers observe the result field rather than reading a value returned
 * synchronously.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.AddBenefReqModelv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.OtpReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.SendOtpReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.repository.BeneficiaryRepository
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class VerifyOtpViewModelv1 : ViewModel() {
    /**
     * Shared by all four methods: posted true before each repository call, and false on success,
     * on a null response and in every catch block.
     */
    val isloading = SingleLiveEvent<Boolean>()
    /**
     * Receives the user-facing error text from every method; an IOException maps to "No Internet",
     * and any other exception maps to its own message.
     */
    val showdialog = SingleLiveEvent<String>()

    val otpsend = SingleLiveEvent<String>()
    /**
     * Returns otpsend at once, before the request finishes; the body's string form is posted there
     * only when the HTTP call succeeds with a non-null body.
     */
    fun getotp(model: OtpReqModel): LiveData<String> {

        viewModelScope.launch {
            try {
                isloading.postValue(true)
                try {
                    Utils.appendLog("******GET OTP********")
                    Utils.appendLog(model.toString())
                } catch (e: Exception) {
                    // logging failures are ignored
                }
                // A null response is handled without throwing: it shows "Please Try again" and
                // leaves the coroutine without touching otpsend.
                val response = BeneficiaryRepository.getotp(model)
                if (response == null) {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                    return@launch
                }
                try {
                    Utils.appendLog(response.code().toString())
                    Utils.appendLog(response.body()?.toString())
                    // Reading the error body as a string consumes its stream, so it sits inside
                    // this catch-all along with the other logging.
                    Utils.appendLog(response.errorBody()?.string())
                } catch (e: Exception) {
                    Utils.appendLog("catched0: ${e.localizedMessage}")

                }
                // Throwing here sends a non-2xx response to the outer catch, so the user sees
                // "Network Error" rather than the server's error body.
                if (!response.isSuccessful) {
                    throw Exception("Network Error")
                }
                // A successful response with a body clears isloading and tells otpsend.
                response.body()?.let {
                    isloading.postValue(false)
                    otpsend.postValue(it.toString())
                } ?: throw Exception("Server Error")
            } catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")

                if (e is IOException)
                    showdialog.postValue("No Internet")
                else showdialog.postValue(e.localizedMessage)
                isloading.postValue(false)
            }
        }
        return otpsend
    }

    val verifyotp = SingleLiveEvent<String>()
    /**
     * Unlike getotp, success also needs the body's commonEntity.isAuthourized to equal "Y";
     * otherwise the server's message becomes the exception text shown through showdialog.
     */
    fun verifyotp(model: SendOtpReqModel): LiveData<String> {

        viewModelScope.launch {
            try {
                isloading.postValue(true)

                val response = BeneficiaryRepository.sendotp(model)
                if (response == null) {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                    return@launch
                }
                if (!response.isSuccessful) {
                    throw Exception("Network Error")
                }
                response.body()?.let {
                    if (it.commonEntity?.isAuthourized == "Y") {
                        // Sets value directly instead of posting it; viewModelScope's default
                        // dispatcher is the main thread, which setValue requires.
                        verifyotp.value = response.body()?.commonEntity?.message
                        isloading.postValue(false)
                    } else throw Exception(response.body()?.commonEntity?.message)

                } ?: throw Exception("Server Error")

            } catch (e: Exception) {

                if (e is IOException)
                    showdialog.postValue("No Internet")
                else showdialog.postValue(e.localizedMessage)
                isloading.postValue(false)
            }
        }
        return verifyotp
    }

    val savebankdet = SingleLiveEvent<String>()


    /**
     * Posts to savebankdet only when both isAuthourized and transactionStatus are "Y". For
     * example, "Y" with "N" throws with the server's message, so a rejected save reaches
     * showdialog instead.
     */
    fun addbeneficiaryv1(model: AddBenefReqModelv1): LiveData<String> {

        viewModelScope.launch {

            try {
                // Writes the full request model to logcat at error level, in addition to the
                // appendLog copy below.
                Log.e("model class .....", model.toString())
                isloading.postValue(true)
                try {
                    Utils.appendLog("******SAVE BENEFICIARY********")
                    Utils.appendLog(model.toString())
                } catch (e: Exception) {
                    // logging failures are ignored
                }
                val response = BeneficiaryRepository.addbeneficiaryv1(model)
                if (response == null) {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                    return@launch
                }
                try {
                    Utils.appendLog(response.code().toString())
                    Utils.appendLog(response.body()?.toString())
                    Utils.appendLog(response.errorBody()?.string())
                    Utils.appendLog("****RESPONSE****")
                    Utils.appendLog(response.body()?.commonEntity?.message)
                } catch (e: Exception) {
                    Utils.appendLog("catched0: ${e.localizedMessage}")

                }

                if (!response.isSuccessful) {
                    throw Exception("Network Error")
                }
                response.body()?.let {

                    if (it.commonEntity?.isAuthourized == "Y") {
                        if (it.commonEntity?.transactionStatus == "Y") {

                            isloading.postValue(false)
                            savebankdet.postValue(response.body()?.commonEntity?.message)
                        } else

                            throw Exception(response.body()?.commonEntity?.message)
                    } else

                        throw Exception(response.body()?.commonEntity?.message)

                } ?: throw Exception("Server Error")

            } catch (e: Exception) {
                // Also logs the message of any exception raised by this method's own checks, such
                // as "Network Error", before it is shown.
                Utils.appendLog("catched1: ${e.localizedMessage}")

                if (e is IOException)
                    showdialog.postValue("No Internet")
                else showdialog.postValue(e.localizedMessage)
                isloading.postValue(false)
            }
        }
        return savebankdet
    }

    /**
     * A plain MutableLiveData, so it keeps the last CommonEntity; verifyBeneficiaryDetails returns
     * nothing, and callers observe this field.
     */
    val verifyDetailsResult = MutableLiveData<CommonEntity>()

    fun verifyBeneficiaryDetails(model: AddBenefReqModelv1) {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = BeneficiaryRepository.verifyBeneficiaryDetailsV1(model)
                // Here a null response is thrown rather than handled inline; it is not an
                // IOException, so the catch block shows its message, "No Internet", and clears
                // isloading.
                if (response == null) {
                    throw Exception("No Internet")
                }
                try {
                    Utils.appendLog("******VERIFY BENEFICIARY DETAILS********")
                    Utils.appendLog(model.toString())
                    Utils.appendLog(response.code().toString())
                    Utils.appendLog(response.body()?.toString())
                    Utils.appendLog(response.errorBody()?.string())
                } catch (e: Exception) {
                    Utils.appendLog("catched0: ${e.localizedMessage}")

                }

                if (!response.isSuccessful) {
                    throw Exception("Network Error")
                }

                response.body()?.let {

                    // Only the authorisation flag is checked here, not transactionStatus, and the
                    // whole commonEntity is posted instead of just its message.
                    if (it.commonEntity?.isAuthourized == "Y") {
                        isloading.postValue(false)
                        verifyDetailsResult.postValue(response.body()?.commonEntity)
                    } else
                        throw Exception(response.body()?.commonEntity?.message)
                } ?: throw Exception("Server Error")
            } catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")

                if (e is IOException)
                    showdialog.postValue("No Internet")
                else
                    showdialog.postValue(e.localizedMessage)
                isloading.postValue(false)
            }
        }
    }
}
