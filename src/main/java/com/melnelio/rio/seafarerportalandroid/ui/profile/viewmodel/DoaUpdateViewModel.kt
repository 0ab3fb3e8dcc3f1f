/*
 * Loads DOA entries for a plan and submits DOA updates. Both methods raise isloading, call
 * ProfileRepository in viewModelScope, and accept a body only when commonEntity.isAuthourized
 * equals "Y". Every other outcome is thrown as an Exception into a single catch, which clears
 * loading and posts "No Internet" for an IOException or the exception message otherwise. getPlan
 * publishes to doaResponse and updateDoa to mUpdateResponse.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoAEntityDetail
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoaResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoaUpdateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoaUpdateResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.PlanRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.repository.ProfileRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

import retrofit2.Response

class DoaUpdateViewModel : BaseViewModel<Any>() {

    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    val mUpdateResponse = MutableLiveData<DoaUpdateResModel>()

    /**
     * Set to null on every failure path, so observers must handle a null list as well as an empty
     * one.
     */
    val doaResponse = MutableLiveData<List<DoAEntityDetail?>>()

    fun getPlan(mPlanRequestModel: PlanRequestModel) {

        // Set synchronously before the coroutine starts, so getPlan must be called on the main
        // thread.
        isloading.value = true
        viewModelScope.launch {
            try {
                var mResponse: Response<DoaResModel>? = null
                mResponse = ProfileRepository.getPlan(mPlanRequestModel)
                if (mResponse != null) {

                    if (mResponse.isSuccessful) {
                        if (mResponse.body() != null) {
                            // Any value other than "Y", including null, turns the server's message
                            // into the exception text; if that message is null, the dialog
                            // receives null.
                            val isAuthourized = mResponse.body()?.commonEntity?.isAuthourized
                            if (isAuthourized == "Y") {
                                val body = mResponse.body()
                                doaResponse.value = body?.doAEntityDetails
                            } else {
                                val message = mResponse.body()?.commonEntity?.message
                                throw Exception(message)
                            }
                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }

                    // Reached only on success, because each failure branch above throws into the
                    // catch.
                    isloading.postValue(false)
                } else {
                    doaResponse.value = null
                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                }
            } catch (ex: Exception) {
                doaResponse.value = null
                isloading.postValue(false)
                if (ex is IOException) {
                    showdialog.postValue("No Internet")
                } else
                    showdialog.postValue(ex.localizedMessage)
            }
        }
    }

    fun updateDoa(model: DoaUpdateReqModel) {

        // A fresh copy is built so the date conversion below does not change the caller's model;
        // the log line therefore still prints the unconverted date.
        val element = DoaUpdateReqModel(
                dOADate = model.dOADate,
                deviceId = model.deviceId,
                empId = model.empId,
                operation = model.operation,
                remarks = model.remarks,
                smc_Emr_Drill = model.smc_Emr_Drill

        )
        // Only the copy sent to the server carries the date produced by Utils.convertddmmyyyy.
        element.dOADate = Utils.convertddmmyyyy(element.dOADate)

        isloading.value = true

        viewModelScope.launch {
           val mResponse: Response<DoaUpdateResModel>?
            try {
                // logging failures must not stop the update
                try {
                    Utils.appendLog("******UPDATE DOA*******")
                    Utils.appendLog(model.toString())
                }catch (ex:Exception){
                }

                mResponse = ProfileRepository.updateDoa(element)
                // Loading is cleared as soon as the call returns, before the result is inspected,
                // so it is not left on by any later branch.
                isloading.postValue(false)
                if (mResponse != null) {
                    try {
                        Utils.appendLog(mResponse.code().toString())
                        Utils.appendLog(mResponse.body()?.toString())
                        Utils.appendLog(mResponse.errorBody()?.string())
                    }catch (ex:Exception){
                        Utils.appendLog("catched0: ${ex.localizedMessage}")
                    }
                    // A non-2xx response is reported as "Network Error" whatever its error body
                    // contains; the error body is only logged above.
                    if (mResponse.isSuccessful) {
                        if (mResponse.body() != null) {

                            val isAuthourized = mResponse.body()?.commonEntity?.isAuthourized
                            if (isAuthourized == "Y") {
                                mUpdateResponse.value = mResponse.body()
                            } else {
                                val message = mResponse.body()?.commonEntity?.message
                                throw Exception(message)
                            }


                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }


                } else {
                    // A null response shows the retry text but leaves mUpdateResponse unchanged,
                    // so observers keep any earlier result.
                    showdialog.postValue("Please Try again")
                }

            } catch (ex: Exception) {
                // Failures are logged before the dialog so the log file records the message even
                // when the screen is gone.
                Utils.appendLog("catched1: ${ex.localizedMessage}")
                isloading.postValue(false)
                // An IOException from the repository call maps to "No Internet"; all other
                // exceptions, including the ones thrown above, show their own message.
                if (ex is IOException) {
                    showdialog.postValue("No Internet")
                } else
                    showdialog.postValue(ex.localizedMessage)
            }
        }



    }
}
