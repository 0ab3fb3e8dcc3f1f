/*
 * Fetches allotment records and marks notifications as read by calling repositories inside
 * viewModelScope coroutines, then turns each response into LiveData updates. Each call checks for
 * HTTP success, then for a non-null body, then for the commonEntity flags. Any failure becomes a
 * message on showdialog. isloading wraps only the allotment fetch, and every exit path of that
 * fetch sets it back to false. Each method returns the LiveData it posts into, so callers can
 * observe it before the request finishes.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentByIdReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.repository.AllotmentRepository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.coroutines.launch
import java.io.IOException

class AllotmentViewModel: BaseViewModel<Any>(){

    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    /**
     * A MutableLiveData keeps the last posted allotment response for observers that attach later.
     */
    val data = MutableLiveData<AllotmentResModel>()
    val readNotifSuccess = SingleLiveEvent<String>()

    /**
     * Returns data at once while the request runs in the background, so repeated calls all hand
     * back the same LiveData instance.
     */
    fun getallotment(model: AllotmentByIdReqModel): LiveData<AllotmentResModel> {
        viewModelScope.launch {
            try {
                isloading.postValue(true)

                // Logging sits in its own try so that a logging failure cannot stop the fetch.
                try {
                    Utils.appendLog("******ALLOTMENT FETCH BY ID********")
                    Utils.appendLog(model.toString())
                }catch (e: Exception){}

                val response = AllotmentRepository.getallotmentbyid(model)
                // A null response posts the dialog, clears isloading and ends the coroutine
                // without reaching the catch block.
                response ?: return@launch run {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }

                // Failures while logging the raw response are only logged and never stop the
                // checks below.
                try {
                    Utils.appendLog(response.code().toString())
                    Utils.appendLog(response.body()?.toString())
                    Utils.appendLog(response.errorBody()?.string())
                }catch (e: Exception){
                    Utils.appendLog("catched0: ${e.localizedMessage}")
                }

                // The HTTP check runs before the body check, so the dialog can tell a failed
                // request ("Network Error") apart from an empty body ("Server Error").
                if (!response.isSuccessful) throw Exception("Network Error")
                if (response.body() == null) throw Exception("Server Error")


                // Both isAuthourized and transactionStatus must be "Y". Otherwise the server's
                // commonEntity message becomes the exception text, and the catch block shows it in
                // the dialog.
                when (response.body()?.commonEntity?.isAuthourized) {
                    "Y" -> when (response.body()?.commonEntity?.transactionStatus) {
                        "Y" -> {
                            // A null allotments list and an empty one both throw "No Record
                            // Found", so data is posted only when at least one allotment exists.
                            response.body()?.allotments?.let {
                                if(it.isEmpty()) throw Exception("No Record Found")
                            } ?: throw Exception("No Record Found")
                            data.postValue(response.body())
                            isloading.postValue(false)
                        }
                        else -> throw Exception(response.body()?.commonEntity?.message)
                    }
                    else -> throw Exception(response.body()?.commonEntity?.message)
                }

            } catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")
                // An IOException maps to "No Internet". Any other exception shows its own message,
                // which is null when the server sent no message.
                when(e){
                    is IOException -> showdialog.postValue("No Internet")
                    else -> showdialog.postValue(e.localizedMessage)
                }
                isloading.postValue(false)
            }
        }
        return data
    }

    fun readNotification(model: NotifReadReqModel): LiveData<String>{
        viewModelScope.launch {
            try {

                val response = HomeRespository.readNotification(model)
                // A null response only shows the dialog, because this method has no loading state
                // to reset.
                response ?: return@launch showdialog.postValue("Please Try again")


                if (!response.isSuccessful) throw Exception("Network Error")
                if (response.body() == null) throw Exception("Server Error")

                when (response.body()?.commonEntity?.isAuthourized) {
                    "Y" -> readNotifSuccess.postValue("success")
                    else -> throw Exception(response.body()?.commonEntity?.message)
                }

            } catch (e: Exception) {
                when(e){
                    is IOException -> showdialog.postValue("No Internet")
                    else -> showdialog.postValue(e.localizedMessage)
                }
            }
        }

        // readNotifSuccess receives "success" when isAuthourized is "Y". Unlike the allotment
        // fetch, transactionStatus is not checked here.
        return readNotifSuccess
    }

}
