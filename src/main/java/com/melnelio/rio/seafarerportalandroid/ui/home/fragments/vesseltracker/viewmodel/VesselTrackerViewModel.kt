/*
 * Fetches vessel positions from VesselTrackerRepository in viewModelScope coroutines and hands the
 * results to observers through LiveData. All three fetch methods follow the same path. Each sets
 * isloading to true, calls the repository and checks the response. It then posts either the vessel
 * list or null to its own LiveData and sends any message to showdialog. isloading and showdialog
 * are shared, so overlapping calls mix their loading flags and messages. fetchRecent and
 * fetchAllRecent call the same repository method with the same request type; they differ only in
 * log labels and in which LiveData they fill.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.FetchMapMarkerReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.FetchRecentVesselReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.VesselPortPositionItem
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.repository.VesselTrackerRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class VesselTrackerViewModel : ViewModel() {
    val vesselClick = SingleLiveEvent<Boolean>()
    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    /**
     * Each list is written only by its matching fetch method. Null here always means there is
     * nothing to draw, whatever the cause.
     */
    val mapMarkerData = MutableLiveData<List<VesselPortPositionItem>?>()
    val fetchRecentData = MutableLiveData<List<VesselPortPositionItem>?>()
    val fetchAllRecentData = MutableLiveData<List<VesselPortPositionItem>?>()

    fun isVesselClicked() {
        vesselClick.call()
    }


    fun getMapMarker(model: FetchMapMarkerReqObj) {
        viewModelScope.launch {
            try {
                // postValue queues the update for the main thread, so it works no matter which
                // dispatcher the coroutine is on.
                isloading.postValue(true)
                val loginResponse = VesselTrackerRepository.getMapMarker(model)
                // A null response or a null body falls through to the generic retry message.
                // Retrofit leaves the body null for a non-2xx status, so that case lands here too.
                if (loginResponse != null && loginResponse.body() != null) {
                    isloading.postValue(false)
                    // Only the exact string "Y" counts as authorized. Any other value clears the
                    // markers and shows the server's own message.
                    if (loginResponse.body()!!.commonEntity.isAuthourized == "Y") {
                        // An empty list is posted as null, so observers treat "no vessels" the
                        // same as a failed fetch.
                        if (loginResponse.body()!!.vesselPortPosition!!.isNotEmpty())
                            mapMarkerData.postValue(loginResponse.body()!!.vesselPortPosition)
                        else mapMarkerData.postValue(null)

                    } else {
                        mapMarkerData.postValue(null)
                        showdialog.postValue(loginResponse.body()!!.commonEntity.message)
                    }
                } else {
                    mapMarkerData.postValue(null)
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }


            } catch (e: Exception) {
                isloading.postValue(false)
                mapMarkerData.postValue(null)
                // An IOException, such as no connection or a timeout, maps to a fixed message.
                // Every other exception shows its own localized message.
                if (e is IOException) {
                    showdialog.postValue("No Internet")

                } else {
                    showdialog.postValue(e.localizedMessage)

                }

            }
        }
    }


    fun fetchRecent(model: FetchRecentVesselReqObj) {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                // The logging is wrapped on its own so that a failure to write the log never stops
                // the request.
                try {
                    Utils.appendLog("******FETCH RECENT VESSELS********")
                    Utils.appendLog(model.toString())
                }catch (e:Exception){}
                val loginResponse = VesselTrackerRepository.fetchRecent(model)
                if (loginResponse != null && loginResponse.body() != null) {
                    try {
                        Utils.appendLog(loginResponse.code().toString())
                        Utils.appendLog(loginResponse.body()?.toString())
                        // In this branch the body is non-null, which for Retrofit means a
                        // successful response. errorBody() is therefore normally null here.
                        Utils.appendLog(loginResponse.errorBody()?.string())
                    }catch (e:Exception){Utils.appendLog("catched0: "+e.localizedMessage)}
                    isloading.postValue(false)
                    if (loginResponse.body()!!.commonEntity.isAuthourized == "Y") {
                        if (loginResponse.body()!!.vesselPortPosition!!.isNotEmpty())
                            fetchRecentData.postValue(loginResponse.body()!!.vesselPortPosition)
                        else fetchRecentData.postValue(null)

                    } else {
                        fetchRecentData.postValue(null)
                        showdialog.postValue(loginResponse.body()!!.commonEntity.message)
                    }
                } else {
                    fetchRecentData.postValue(null)
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }


            } catch (e: Exception) {
                Utils.appendLog("catched1: "+e.localizedMessage)
                isloading.postValue(false)
                fetchRecentData.postValue(null)
                if (e is IOException) {
                    showdialog.postValue("No Internet")

                } else {
                    showdialog.postValue(e.localizedMessage)

                }

            }
        }
    }

    /**
     * Runs the same flow and repository call as fetchRecent but writes to fetchAllRecentData. This
     * keeps the "all" list apart from the recent list for observers.
     */
    fun fetchAllRecent(model: FetchRecentVesselReqObj) {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                try {
                    Utils.appendLog("******FETCH ALL RECENT VESSELS********")
                    Utils.appendLog(model.toString())
                }catch (e:Exception){}
                val loginResponse = VesselTrackerRepository.fetchRecent(model)
                if (loginResponse != null && loginResponse.body() != null) {
                    try {
                        Utils.appendLog(loginResponse.code().toString())
                        Utils.appendLog(loginResponse.body()?.toString())
                        Utils.appendLog(loginResponse.errorBody()?.string())
                    }catch (e:Exception){Utils.appendLog("catched0: "+e.localizedMessage)}
                    isloading.postValue(false)
                    if (loginResponse.body()!!.commonEntity.isAuthourized == "Y") {
                        if (loginResponse.body()!!.vesselPortPosition!!.isNotEmpty())
                            fetchAllRecentData.postValue(loginResponse.body()!!.vesselPortPosition)
                        else fetchAllRecentData.postValue(null)

                    } else {
                        fetchAllRecentData.postValue(null)
                        showdialog.postValue(loginResponse.body()!!.commonEntity.message)
                    }
                } else {
                    fetchAllRecentData.postValue(null)
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }


            } catch (e: Exception) {
                Utils.appendLog("catched1: "+e.localizedMessage)
                isloading.postValue(false)
                fetchAllRecentData.postValue(null)

                // Uses the same error mapping as the other two methods: "No Internet" for an
                // IOException, otherwise the exception's localized message.
                if (e is IOException) {
                    showdialog.postValue("No Internet")

                } else {
                    showdialog.postValue(e.localizedMessage)

                }

            }
        }
    }
}
