/*
 * Loads a seafarer's allotment list, submits an allotment request and marks notifications as read.
 * Each public method launches a coroutine in viewModelScope, calls a repository and reports back
 * only through the LiveData fields, so callers must observe those fields rather than read a return
 * value. Every call applies the same gate to the response: a failed HTTP status, a missing body,
 * or a CommonEntity whose isAuthourized is not "Y" becomes an exception. That exception's message
 * reaches the user through showdialog. The list loaders and the allotment request share isloading
 * and showdialog, so overlapping calls drive the same spinner and dialog.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AddAllotmentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentReqModelV1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.CommonEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Deduction
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.repository.AllotmentRepository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

import org.json.JSONObject

class AllotmentListViewModel : ViewModel() {


    /**
     * Holds the last loaded list. It is posted null on any failure, so observers must handle a
     * null value.
     */
    val mdata = MutableLiveData<AllotmentResModel>()
    val isloading = SingleLiveEvent<Boolean>()
    val isloadingnew = SingleLiveEvent<Boolean>()
    /**
     * Carries user-facing text: "Please Try again" when the repository returns null, "No Internet"
     * for an IOException, and otherwise the exception message, which may itself be null.
     */
    val showdialog = SingleLiveEvent<String>()
    /**
     * Receives the server's CommonEntity only when an allotment request reports transactionStatus
     * "Y".
     */
    val deletesuccess = MutableLiveData<CommonEntity>()
    val deleteerror = SingleLiveEvent<String>()
    val readNotifSuccess = SingleLiveEvent<String>()

    val deductions = MutableLiveData<List<Deduction>>()

    /**
     * Returns mdata at once, before the request finishes; the result arrives later through
     * postValue. Repeated calls return the same object, and whichever response posts last is what
     * observers see.
     */
    fun getdata(model: AllotmentReqModel): LiveData<AllotmentResModel> {

        viewModelScope.launch {
            try {
                if(model.offset.toInt() > 0){
                    this@AllotmentListViewModel.isloading.postValue(true)
                }
                else{
                    this@AllotmentListViewModel.isloading.postValue(true)
                }

                // A null response from the repository is not treated as an exception; it clears
                // loading and asks the user to retry.
                val response = AllotmentRepository.getallotmentlist(model)
                if (response != null) {

                    // The logging has its own try, so a failure while reading or logging the
                    // response cannot skip the status checks below.
                    try {
                        Utils.appendLog("******ALLOTMENT FETCH V2********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    }
                    catch (e : Exception){
                        Utils.appendLog("catched0: ${e.localizedMessage}")
                    }

                    // The checks run in this order: status, then body, then the authorization
                    // flag. For example, a 200 reply whose isAuthourized is "N" with message
                    // "Session expired" throws, and "Session expired" is shown in showdialog.
                    if (!response.isSuccessful) {
                        throw Exception("Network Error")
                    } else if (response.body() == null) {
                        throw Exception("Server Error")
                    } else if (response.body()?.commonEntity?.isAuthourized == "Y") {
                        isloading.postValue(false)
                        mdata.postValue(response.body())
                    } else {
                        // If the server sends no message, the exception message is null, and the
                        // catch block then posts null to showdialog.
                        throw Exception(response.body()?.commonEntity?.message)
                    }
                } else {
                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                }

            } catch (e: Exception) {
                // Clearing mdata lets observers drop stale rows after a failed load.
                mdata.postValue(null)
                isloading.postValue(false)
                Utils.appendLog("catched1: ${e.localizedMessage}")
                // Network failures surfacing as IOException get a fixed text instead of the raw
                // exception message.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
        return mdata
    }

    /**
     * Follows the same flow and outputs as getdata, but uses the V1 request model and the
     * repository's V1 list call.
     */
    fun getDataAllotmentV1(model: AllotmentReqModelV1): LiveData<AllotmentResModel> {

        viewModelScope.launch {
            try {
                if(model.offset.toInt() > 0){
                    this@AllotmentListViewModel.isloading.postValue(true)
                }
                else{
                    this@AllotmentListViewModel.isloading.postValue(true)
                }

                val response = AllotmentRepository.getallotmentlistV1(model)
                if (response != null) {

                    try {
                        Utils.appendLog("******ALLOTMENT FETCH V1********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    }
                    catch (e : Exception){
                        Utils.appendLog("catched0: ${e.localizedMessage}")
                    }

                    if (!response.isSuccessful) {
                        throw Exception("Network Error")
                    } else if (response.body() == null) {
                        throw Exception("Server Error")
                    } else if (response.body()?.commonEntity?.isAuthourized == "Y") {
                        isloading.postValue(false)
                        mdata.postValue(response.body())
                    } else {
                        throw Exception(response.body()?.commonEntity?.message)
                    }
                } else {
                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                }

            } catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")
                mdata.postValue(null)
                isloading.postValue(false)
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
        return mdata
    }

    /**
     * Returns nothing. The outcome is posted to deletesuccess or deleteerror, and failures also go
     * to showdialog.
     */
    fun deleteallotment(model: AddAllotmentReqModel) {
        Gson().toJson(model)
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = AllotmentRepository.addallotment(model)
                if (response != null) {
                    // Loading is cleared as soon as any response object exists, before its body is
                    // examined.
                    isloading.postValue(false)
                    if (response.body() == null) {
                        // With no body, the error body is parsed as JSON, and CommonEntity.Message
                        // is used as the error text. If the error body is not JSON of that shape,
                        // org.json throws, and the catch block reports that exception's message
                        // instead.
                        val error = JSONObject(response.errorBody()?.string())
                        throw Exception(error.getJSONObject("CommonEntity").getString("Message"))
                    } else if (response.body()?.commonEntity?.isAuthourized == "Y") {
                        // Any other transaction status is ignored
                        if (response.body()?.commonEntity?.transactionStatus == "Y") {
                            deletesuccess.postValue(response.body()?.commonEntity)
                        } else if (response.body()?.commonEntity?.transactionStatus == "N" ||
                            response.body()?.commonEntity?.transactionStatus == ""
                        ) {
                            // An empty transactionStatus counts as a failure, just like "N", and
                            // the server message goes to deleteerror.
                            deleteerror.postValue(response.body()?.commonEntity?.message)
                        }
                    } else {
                        throw Exception(response.body()?.commonEntity?.message)
                    }
                } else {
                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                }

            } catch (e: Exception) {
                isloading.postValue(false)
                // Failures are posted to both deleteerror and showdialog, so observers of both
                // channels see the same error.
                deleteerror.postValue(e.localizedMessage)
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }


    /**
     * Does not touch isloading. The returned readNotifSuccess only ever receives "success", and
     * every failure goes to showdialog instead.
     */
    fun readNotification(model: NotifReadReqModel): LiveData<String> {
        viewModelScope.launch {
            try {
                val response = HomeRespository.readNotification(model)
                if (response != null) {

                    if (!response.isSuccessful) {
                        throw Exception("Network Error")
                    } else if (response.body() == null) {
                        throw Exception("Server Error")
                    } else if (response.body()?.commonEntity?.isAuthourized == "Y") {
                        readNotifSuccess.postValue("success")
                    } else {
                        throw Exception(response.body()?.commonEntity?.message)
                    }
                } else {
                    // Here a null response only shows the retry prompt; readNotifSuccess gets no
                    // value.
                    showdialog.postValue("Please Try again")
                }

            } catch (e: Exception) {
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
        return readNotifSuccess
    }

}
