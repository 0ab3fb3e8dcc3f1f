/*
 * Runs three network calls for a temperature calendar screen, each launched in viewModelScope and
 * reported through LiveData fields that the view observes. getTemperatureDetails and
 * notificationReadStatus set isloading around their CovidRepository calls, and
 * getTemperatureDetails also posts the fetched list or a failure message. getQurantineSettings
 * fetches from HomeRespository and fills mLogTimeTable only when the response is authorized and
 * carries log time settings. Requests and response details are appended to a temporary crash log.
 * Bad responses are turned into thrown exceptions, and each method's own catch handles them.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetails
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetailsRespModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.repository.CovidRepository
import com.melnelio.rio.seafarerportalandroid.ui.training.model.NotificationReadStatus
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class TemperatureDetailsViewModel : BaseViewModel<Any>() {
    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    val tempDetailsResponse = MutableLiveData<List<TemperatureDetails>>()
    val mLogTimeTable:MutableLiveData<QurantineSettingResModel> = MutableLiveData()


    /**
     * Returns tempDetailsResponse at once, before the coroutine finishes, so callers must observe
     * it for the list posted later. Every call returns the same LiveData, so a newer fetch
     * replaces the previous list.
     */
    fun getTemperatureDetails(temperatureDetailsReqModel: TemperatureDetailsReqModel): LiveData<List<TemperatureDetails>> {
        viewModelScope.launch {
            try {
                Utils.appendTempCrashLog("******FETCH TEMPERATURE DETAILS********")
                Utils.appendTempCrashLog(temperatureDetailsReqModel.toString())
                isloading.postValue(true)
                val responseModel =
                    CovidRepository.getTemperatureDetails(temperatureDetailsReqModel)
                // A null repository response counts as retryable: it shows "Please Try again" and
                // stops without going through the catch below.
                if (responseModel == null) {
                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                    return@launch
                }
                // The logging has its own try, so a failure while reading the error body only adds
                // a log line and does not abort the fetch.
                try {
                    Utils.appendTempCrashLog("Error body :"+responseModel.errorBody()?.string())
                    Utils.appendTempCrashLog("Error code :"+responseModel.code().toString())
                } catch (e: Exception) {
                    Utils.appendTempCrashLog("Log append exception : ${e.localizedMessage}")
                }
                if (!responseModel.isSuccessful)
                    throw Exception("Network Error")
                if (responseModel.body() == null)
                    throw Exception("Server Error")
                // Both flags must equal "Y". If commonEntity is null, the check fails and the else
                // branch throws with the server message, which may itself be null.
                if ((responseModel.body() as TemperatureDetailsRespModel).commonEntity?.isAuthourized == "Y" && (responseModel.body() as TemperatureDetailsRespModel).commonEntity?.transactionStatus == "Y") {
                    tempDetailsResponse.postValue(responseModel.body()?.temperatureDetails)
                    isloading.postValue(false)
                } else {
                    throw Exception(responseModel.body()?.commonEntity?.message)
                }
            } catch (ex: Exception) {
                // An IOException from the repository shows "No Internet". Any other exception,
                // including the "Network Error", "Server Error" and server-message ones thrown
                // above, shows its own message. On every failure path the loading flag is cleared.
                if (ex is IOException)
                    showdialog.postValue("No Internet")
                else
                    showdialog.postValue(ex.localizedMessage)
                isloading.postValue(false)
            }
        }
        return tempDetailsResponse
    }

    fun notificationReadStatus(model: NotificationReadStatus) {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val responseModel = CovidRepository.notificationReadStatus(model)
                // The loading flag is cleared as soon as a non-null response arrives, before the
                // success checks run. Failures here are only written to the log and never reach
                // showdialog.
                if (responseModel == null) {
                    throw Exception("No Internet")
                } else {
                    isloading.postValue(false)
                }
                if (!responseModel.isSuccessful)
                    throw Exception("Network Error")
                if (responseModel.body() == null)
                    throw Exception("Server Error")
            } catch (e: Exception) {
                Log.e("Exception",e.localizedMessage ?: e.toString())
                isloading.postValue(false)
            }

        }
    }

    fun getQurantineSettings(model:QurantineSettingReqModel){
        viewModelScope.launch {
            try {
                Utils.appendTempCrashLog("******FETCH QUARANTNE SETTINGS FROM CALENDAR********")
                Utils.appendTempCrashLog(model.toString())
                // A null response skips everything: nothing is thrown or logged, and mLogTimeTable
                // is left unchanged.
                val responseModel = HomeRespository.getQurantineSettings(model)
                if (responseModel != null){
                    try {
                        Utils.appendTempCrashLog("${responseModel.code()}")
                        Utils.appendTempCrashLog(responseModel.body()?.toString())
                        Utils.appendTempCrashLog(responseModel.errorBody()?.string())
                    }catch (ex:Exception){
                        Utils.appendTempCrashLog("catched0: ${ex.localizedMessage}")
                    }
                    if (responseModel.body() == null)
                        throw  Exception("Network error")
                    // The value is assigned directly with .value rather than posted. This works
                    // because viewModelScope resumes on the main thread after the suspending
                    // repository call.
                    if (responseModel.body()?.commonEntity?.isAuthourized == "Y"){
                        if (responseModel.body()?.logTimeSettings == null)
                            throw Exception("Network Error")
                        else mLogTimeTable.value = responseModel.body()
                    }else
                        throw  Exception("Network Error")
                }
            }catch (ex:Exception){
                // Every failure is only logged here, so mLogTimeTable keeps whatever value it held
                // before the call.
                Utils.appendLog("catched1: ${ex.localizedMessage}")
            }
        }
    }
}
