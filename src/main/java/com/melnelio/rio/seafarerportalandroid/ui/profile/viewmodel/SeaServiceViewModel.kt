/*
 * Loads the sea service history: getSeaServiceHistory starts a coroutine in viewModelScope that
 * logs the request and calls ProfileRepository. When the reply is successful, non-empty and marked
 * authorised with "Y", it stores the whole response in seaServiceRepsonse. isloading is toggled
 * around the request, and showdialog receives error text. The method returns seaServiceRepsonse at
 * once, before the request finishes, so callers must observe it for the result rather than read
 * its current value.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.SeaServiceHistoryReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.SeaServiceHistoryRespModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.repository.ProfileRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class SeaServiceViewModel : BaseViewModel<Any>() {

    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    val seaServiceRepsonse: MutableLiveData<SeaServiceHistoryRespModel> = MutableLiveData()


    fun getSeaServiceHistory(seaServiceHistoryReqModel: SeaServiceHistoryReqModel):MutableLiveData<SeaServiceHistoryRespModel>{

        viewModelScope.launch {
            try {
                // Setting value is allowed here because viewModelScope runs on the main
                // dispatcher.
                isloading.value = true
                // Request logging is best effort; a failure here is swallowed so the network call
                // still runs.
                try {
                    Utils.appendLog("******GET SEA SERVICE HISTORY********")
                    Utils.appendLog(seaServiceHistoryReqModel.toString())
                } catch (jx: Exception) {
                    // logging failures are ignored
                }
                val repsonse = ProfileRepository.getSeaServiceHistory(seaServiceHistoryReqModel)
                if (repsonse != null) {

                    try {
                        Utils.appendLog(repsonse.code().toString())
                        Utils.appendLog(repsonse.body()?.toString())
                        Utils.appendLog(repsonse.errorBody()?.string())
                    } catch (jx: Exception) {
                        Utils.appendLog("catched0: " + jx.localizedMessage)
                    }

                    // A non-2xx code or an empty body is thrown and caught below, becoming dialog
                    // text such as "Server Error".
                    if (!repsonse.isSuccessful)
                        throw Exception("Network Error")

                    if (repsonse.body() == null)
                        throw Exception("Server Error")

                    // isloading is cleared before the result is published, so observers see
                    // loading end before the data arrives.
                    if (repsonse.body()?.commonEntity?.isAuthourized.equals("Y")) {
                        isloading.value = false
                        // The !! cannot trip here because a null body was already rejected above.
                        seaServiceRepsonse.value = repsonse.body()!!
                    } else {
                        throw Exception(repsonse.body()?.commonEntity?.message)
                    }
                } else{
                    isloading.value = false
                    showdialog.postValue("Please Try again")
                }


            } catch (e: Exception) {
                Utils.appendLog("catched1: " + e.localizedMessage)
                isloading.value = false
                // Network failures arrive as IOException and get a fixed offline message; other
                // exceptions show their own text, which may be the server's message from the
                // unauthorised branch.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }


        return seaServiceRepsonse
    }

}
