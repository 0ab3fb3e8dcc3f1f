/*
 * Submits a temperature reading as multipart parts through CovidRepository and fetches quarantine
 * settings through HomeRespository, publishing results through LiveData. saveData sets isloading
 * around the call, logs the response, then posts either apiRes or a message on showdialog.
 * getQurantineSettings updates mLogTimeTable only when the response is authorized and carries
 * settings, and otherwise leaves it unchanged. Both run in viewModelScope, so they are cancelled
 * when the ViewModel is cleared.
 */
package com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.covid.repository.CovidRepository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.IOException

class TemperatureFragmentViewModel : BaseViewModel<Any>() {

    val isloading = MutableLiveData<Boolean>()
    /**
     * Carries the text to show the user: "Please Try again", "No Internet", or the message of any
     * other caught exception.
     */
    val showdialog = SingleLiveEvent<String>()
    val apiRes = MutableLiveData<CommonEntity>()

    fun saveData(
        EmpId: RequestBody,
        DeviceId: RequestBody,
        OperationType: RequestBody,
        CreatedDateTimeInUTC: RequestBody,
        Temperature: RequestBody,
        SeafarerRemarks: RequestBody,
        Latitude: RequestBody,
        Longitude: RequestBody,
        QuarantineHdId: RequestBody,
        Id: RequestBody,
        LocalCreatedDateTime: RequestBody,
        surveyBody: MultipartBody.Part
    ) {

        // postValue is used throughout, so these updates do not depend on which thread the
        // repository call resumes on.
        viewModelScope.launch {

            try {
                isloading.postValue(true)
                val response = CovidRepository.saveData(
                    EmpId,
                    DeviceId,
                    OperationType,
                    CreatedDateTimeInUTC,
                    Temperature,
                    SeafarerRemarks,
                    Latitude,
                    Longitude,
                    QuarantineHdId,
                    Id,
                    LocalCreatedDateTime,
                    surveyBody,
                )
                // A null response or a null body skips to the else branch and shows "Please Try
                // again" instead of throwing.
                if (response?.body() != null) {
                    isloading.postValue(false)
                    // Logging sits in its own try so that a failure while reading or writing the
                    // log is recorded as "catched0" and the save result is still handled.
                    try {
                        Utils.appendTempCrashLog("******SAVE TEMPERATURE********")
                        Utils.appendTempCrashLog(response.code().toString())
                        Utils.appendTempCrashLog(response.body()?.toString() )
                        Utils.appendTempCrashLog(response.errorBody()?.string() )
                    } catch (e: Exception) {
                        Utils.appendTempCrashLog("catched0: " + e.localizedMessage)
                    }

                    // A non-2xx code throws here; the outer catch then shows "Network Error",
                    // because this is not an IOException.
                    if (!response.isSuccessful) {
                        throw Exception("Network Error")
                    }

                    if (response.body() == null) {
                        throw Exception("Server Error")
                    }
                    apiRes.postValue(response.body()?.commonEntity)

                } else {

                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")


                }
            } catch (e: Exception) {
                isloading.postValue(false)
                Utils.appendTempCrashLog("catched1: " + e.localizedMessage)
                // IOException from the call is shown as "No Internet"; anything else shows its own
                // localizedMessage.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }

    /**
     * Holds the last accepted settings response and is assigned with .value, which works because
     * viewModelScope runs on the main dispatcher.
     */
    val mLogTimeTable: MutableLiveData<QurantineSettingResModel> = MutableLiveData()
    fun getQurantineSettings(model: QurantineSettingReqModel) {
        viewModelScope.launch {
            try {
                val response = HomeRespository.getQurantineSettings(model)
                if (response != null) {
                    try {
                        Utils.appendTempCrashLog("******FETCH QUARANTNE SETTINGS FROM DETAIL PAGE********")
                        Utils.appendTempCrashLog(model.toString() )
                        Utils.appendTempCrashLog(response.code().toString())
                        Utils.appendTempCrashLog(response.body()?.toString() )
                        Utils.appendTempCrashLog(response.errorBody()?.string() )
                    } catch (e: Exception) {
                        Utils.appendTempCrashLog("catched0: " + e.localizedMessage)
                    }
                    if (response.body() == null) {
                        throw Exception("Network error")
                    }

                    var data = response.body()
                    // Any value other than "Y" fails this check, including a null commonEntity;
                    // the exception is swallowed below, so observers see no change.
                    if (data?.commonEntity?.isAuthourized != "Y") {
                        throw Exception("Network Error")
                    }
                    if (response.body()?.logTimeSettings == null) {
                        throw Exception("Network Error")
                    }

                    // Reached only when the body is non-null, authorized and has logTimeSettings.
                    mLogTimeTable.value = response.body() as QurantineSettingResModel
                }
            } catch (e: Exception) {
                // Failures are silently ignored
            }
        }
    }

}
