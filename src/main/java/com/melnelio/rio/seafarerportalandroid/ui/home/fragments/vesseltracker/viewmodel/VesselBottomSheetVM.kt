/*
 * Loads details for one vessel through VesselTrackerRepository and publishes the result to an
 * observing bottom sheet via a loading flag, a data holder and a dialog message. getVesselDetails
 * launches in viewModelScope and follows the same steps as the port loader: it logs the exchange,
 * checks authorization, then posts either the whole response or null with a message.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.VesselDetailsReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.VesselDetailsRespObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.repository.VesselTrackerRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.coroutines.launch
import java.io.IOException

class VesselBottomSheetVM : ViewModel() {

    val isloading = SingleLiveEvent<Boolean>()

    val showdialog = SingleLiveEvent<String>()
    /**
     * Receives the entire response object, commonEntity included, only when the response is
     * authorized; every other outcome posts null.
     */
    val mdata = MutableLiveData<VesselDetailsRespObj>()

    fun getVesselDetails(model: VesselDetailsReqObj) {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = VesselTrackerRepository.getVesselDetails(model)
                if (response?.body() != null) {
                    // Logging sits in its own try so that an error while logging or reading the
                    // error body does not skip the result handling below.
                    try {
                        Utils.appendLog("******FETCH VESSEL DETAILS*******")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body().toString())
                        Utils.appendLog(response.errorBody()?.string())
                    }catch (e: Exception){
                        Utils.appendLog("catched0: ${e.localizedMessage}")
                    }
                    isloading.postValue(false)
                    // Authorization is a string flag and only "Y" passes, so a value such as "N"
                    // or null shows commonEntity.message instead.
                    if (response.body()!!.commonEntity.isAuthourized == "Y") {
                        mdata.postValue(response.body())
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
                isloading.postValue(false)
                mdata.postValue(null)
                // An IOException from the network shows "No Internet"; anything else shows the
                // exception's localized message.
                if (e is IOException){
                    showdialog.postValue("No Internet")
                }else{
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }
}
