/*
 * Runs three server calls for the expense-claim screen inside viewModelScope coroutines and
 * reports their results through observable fields, not return values. Each call sends its request
 * through a repository, logs the request and response with Utils.appendLog, and sends every
 * failure into one catch block. That block maps an IOException to "No Internet" and any other
 * exception to its own message, posted on showdialog. A reply counts as good only when its
 * commonEntity flags equal "Y". The fields are shared by all three calls, so showdialog and
 * isloading observers see events from whichever call posts last.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.GetImagesReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.GetImagesResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.SubmitClaimRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.repository.ExpenseRepository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotificationResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class SubmitClaimViewModel : ViewModel() {
    /**
     * Holds "Success" after a completed submission, or the exception message otherwise, so
     * observers must compare against that exact string.
     */
    val status = SingleLiveEvent<String>()
    val showdialog = SingleLiveEvent<String>()
    val isloading = SingleLiveEvent<Boolean>()
    val readNotifSuccess = SingleLiveEvent<String>()
    /**
     * imgdata and imgids are built from the same entity list, so index i in one matches index i in
     * the other.
     */
    val imgdata = MutableLiveData<List<String>>()
    val imgids=MutableLiveData<List<String>>()

    /**
     * A submission succeeds only with an HTTP success, a non-null body, and both isAuthourized and
     * transactionStatus equal to "Y". For example, isAuthourized "Y" with transactionStatus "N"
     * throws commonEntity.message, which then reaches status and showdialog.
     */
    fun sendexpensenew(model: SubmitClaimRequestModel) {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = ExpenseRepository.submitexpensenew(model)

                // Logging sits in its own try so a failure to write the log cannot stop the
                // submission.
                try {
                    Utils.appendLog("******SUBMIT EXPENSE********")
                    Utils.appendLog(model.toString())
                } catch (e: Exception) { }
                // A null response ends the coroutine here without posting status, so only
                // showdialog reports it.
                if (response == null) { isloading.postValue(false); showdialog.postValue("Please Try again"); return@launch }
                try {
                    Utils.appendLog(response.code().toString())
                    Utils.appendLog(response.body()?.toString())
                    Utils.appendLog(response.errorBody()?.string())
                } catch (e: Exception) { Utils.appendLog("catched0: ${e.localizedMessage}") }

                // These exceptions are caught below, so their messages reach both status and
                // showdialog.
                if (!response.isSuccessful) throw Exception("Network Error")
                if (response.body() == null) throw Exception("Server Error")

                val model = response.body() as ExpenseResponseModel
                if (model.commonEntity?.isAuthourized == "Y") {
                    if (model.commonEntity?.transactionStatus == "Y") {
                        status.postValue("Success")
                        isloading.postValue(false)
                    } else throw Exception(model.commonEntity?.message)
                } else throw Exception(model.commonEntity?.message)
            } catch (e: Exception) {
                // If commonEntity or its message is null, the thrown exception has no message, so
                // status and showdialog receive null.
                status.postValue(e.localizedMessage)
                Utils.appendLog("catched1: ${e.localizedMessage}")
                isloading.postValue(false)
                // An IOException raised during the call is shown as "No Internet". Any other
                // exception shows its own message.
                if (e is IOException) showdialog.postValue("No Internet")
                else showdialog.postValue(e.localizedMessage)
            }
        }
    }
    /**
     * Returns imgdata at once, and the list arrives later when the coroutine posts it. Callers
     * must therefore observe the returned LiveData.
     */
    fun getimageslist(model: GetImagesReqModel): LiveData<List<String>> {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = ExpenseRepository.getimageslist(model)
                if (response == null) { isloading.postValue(false); showdialog.postValue("Please Try again"); return@launch }
                try {
                    Utils.appendLog("******FETCH EXPENSE IMAGE LIST********")
                    Utils.appendLog(model.toString())
                    Utils.appendLog(response.code().toString())
                    Utils.appendLog(response.body()?.toString())
                    Utils.appendLog(response.errorBody()?.string())
                } catch (e: Exception) { Utils.appendLog("catched0: ${e.localizedMessage}") }

                if (response.body() == null) throw Exception("Server Error")
                val model = response.body() as GetImagesResModel
                val downloadFilesEntity = model?.downloadFilesEntity
                // If downloadFilesEntity is null, nothing is posted and observers keep the
                // previous list. For example, three entities give three URLs and three IDs.
                if (downloadFilesEntity != null) {
                    val urls = downloadFilesEntity.map { it.fileUrl }
                    imgdata.postValue(urls)
                    val ids = downloadFilesEntity.map { it.ID }
                    imgids.postValue(ids)
                }
                isloading.postValue(false)

            } catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")
                if (e is IOException) showdialog.postValue("No Internet")
                else showdialog.postValue(e.localizedMessage)
                isloading.postValue(false)
            }
        }
        return imgdata
    }

    /**
     * Only isAuthourized is checked here, and isloading is never posted. The returned
     * readNotifSuccess receives "success" only when the server authorizes the request.
     */
    fun readNotification(model : NotifReadReqModel) : LiveData<String> {
        viewModelScope.launch {
            try {
                val response = HomeRespository.readNotification(model)
                if (response == null) { showdialog.postValue("Please Try again"); return@launch }
                if (!response.isSuccessful) throw Exception("Network Error")
                if (response.body() == null) throw Exception("Server Error")
                val model = response.body() as NotificationResponseModel
                if (model.commonEntity?.isAuthourized == "Y")  {
                    readNotifSuccess.postValue("success")
                } else throw Exception(model.commonEntity?.message)
            } catch (e: Exception) {
                if (e is IOException) showdialog.postValue("No Internet")
                else showdialog.postValue(e.localizedMessage)
            }
        }
        return readNotifSuccess
    }

}
