/*
 * Fetches vessel and port search results for a request object and exposes them as one flat list
 * for display, plus loading and message events. The single entry point runs in viewModelScope,
 * posts loading true, logs the request and calls the repository. A successful authorised response
 * is merged into header and item rows and posted to mdata. Every failure path posts null to mdata,
 * sends a message to showdialog and clears isloading.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.SearchVesselPortObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.SearchVesselReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.repository.VesselTrackerRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class VesselPortVM :ViewModel() {

    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()

    /**
     * Holds either the merged row list or null; observers get null whenever a fetch fails or is
     * not authorised.
     */
    val mdata = MutableLiveData<List<SearchVesselPortObj>>()

    fun getVesselPortList(model: SearchVesselReqObj) {
        viewModelScope.launch {
            try {
                isloading.postValue(true)

                // Logging failures are swallowed so they never stop the fetch itself.
                try {
                    Utils.appendLog("******FETCH VESSEL PORT LIST********")
                    Utils.appendLog(model.toString())
                } catch (ignored: Exception) {}

                // A missing response or an empty body both end in a retry prompt
                val resp = VesselTrackerRepository.getVesselPortList(model)?.takeIf { it.body() != null }
                    ?:let {
                    mdata.postValue(null)
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                    return@launch
                }

                // Errors here, such as reading errorBody, are only logged and do not abort the
                // processing below.
                try {
                    Utils.appendLog(resp.code().toString())
                    Utils.appendLog(resp.body()?.toString())
                    Utils.appendLog(resp.errorBody()?.string())
                } catch (e: Exception) {
                    Utils.appendLog("catched0: ${e.localizedMessage}")
                }

                isloading.postValue(false)
                // Rows use type 2 for section headers and 1 for items; for example 2 vessels and 1
                // port give 5 rows: Vessels, vessel, vessel, Port, port.
                var arr = ArrayList<SearchVesselPortObj>()

                resp.body()?.let{ it1 ->
                    if(it1.commonEntity.isAuthourized=="Y") {

                        it1.vesselSearchList?.let {list->
                            if(!list.isNullOrEmpty()){
                                arr.add(SearchVesselPortObj("Vessels","",2 ))
                                list.forEach {
                                    arr.add(SearchVesselPortObj(it.vesselName,it.vesselType,1, vesselItem = it ))
                                }
                            }
                        }
                        // Ports are appended after vessels, so their header follows the vessel
                        // rows.
                        it1.portList?.let {list->
                            if(!list.isNullOrEmpty()){
                                arr.add(SearchVesselPortObj("Port","",2 ))
                                list.forEach {
                                    arr.add(SearchVesselPortObj(it.portName,it.countryName,1, portItem =  it ))
                                }
                            }
                        }

                        // Posts an empty list, not null, when both lists are absent or empty.
                        mdata.postValue(arr)

                    }else{
                        // Any isAuthourized value other than "Y" shows the server's own message
                        // instead of results.
                        mdata.postValue(null)
                        showdialog.postValue(it1.commonEntity.message)
                    }
                }
            }
            catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")
                mdata.postValue(null)
                // Network-level IOExceptions are reported as "No Internet"; other exceptions show
                // their own localized message.
                if(e is IOException){
                    showdialog.postValue("No Internet")
                }else{
                    showdialog.postValue(e.localizedMessage)
                }
                isloading.postValue(false)
            }
        }
    }
}
