/*
 * Fetches a vessel's in-port and out-port records through VesselTrackerRepository and reports the
 * outcome to an observing bottom sheet through three LiveData fields. getPortInOut runs in
 * viewModelScope, so the request is cancelled when the ViewModel is cleared. Each call posts a
 * loading flag, then either a list or null for the data, plus a dialog message when something went
 * wrong.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.PortInOutReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.VesselPortInOutEntityItem
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.repository.VesselTrackerRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.coroutines.launch
import java.io.IOException

class PortBottomSheetVM : ViewModel() {
    /**
     * Posted true when a request starts and false on every exit path, failures included.
     */
    val isloading = SingleLiveEvent<Boolean>()

    val showdialog = SingleLiveEvent<String>()
    /**
     * Holds the last fetched list, or null when the list was empty, the user was not authorized,
     * the response had no body, or the call threw; observers must handle null.
     */
    val mdata = MutableLiveData<List<VesselPortInOutEntityItem>>()

    fun getPortInOut(model: PortInOutReqObj) {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = VesselTrackerRepository.getPortInOut(model)
                // A null Response and a Response with a null body both fall to the "Please Try
                // again" branch.
                if (response?.body() != null) {
                   // Logging has its own try so that a failure while writing the log, or while
                   // reading the error body, does not abort handling of a good response.
                   try {
                       Utils.appendLog("******FETCH INPORT/OUTPORT********")
                       Utils.appendLog(model.toString())
                       Utils.appendLog(response.code().toString())
                       Utils.appendLog(response.body().toString())
                       Utils.appendLog(response.errorBody()?.string())
                   }catch (e: Exception){
                       Utils.appendLog("catched0: ${e.localizedMessage}")
                   }
                    isloading.postValue(false)

                    // Only the exact string "Y" counts as authorized; any other value posts null
                    // and shows the server's message.
                    if (response.body()!!.commonEntity.isAuthourized == "Y") {
                        if (response.body()!!.vesselPortInOutEntity!!.isNotEmpty()) {
                            mdata.postValue(response.body()!!.vesselPortInOutEntity)
                        }else{
                            mdata.postValue(null)
                        }
                    } else {
                        mdata.postValue(null)
                        showdialog.postValue(response.body()!!.commonEntity.message)
                    }
                } else {
                    mdata.postValue(null)
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")
                mdata.postValue(null)
                isloading.postValue(false)
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                }else{
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }

}
