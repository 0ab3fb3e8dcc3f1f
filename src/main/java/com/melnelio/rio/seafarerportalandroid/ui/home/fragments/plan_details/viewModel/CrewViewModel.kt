/*
 * Fetches the crew of a vessel through PlanDetailsRespository.getCrew and publishes the list as
 * LiveData, alongside an event channel for dialog text. getCrew starts the request in
 * viewModelScope and returns immediately, so the result arrives later through the returned
 * LiveData. Errors and rejected responses are all thrown into a single catch that clears the list
 * and posts a message.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.CrewFullInfoEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.VesselInfoReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.respository.PlanDetailsRespository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.coroutines.launch
import java.io.IOException

class CrewViewModel : ViewModel() {

    /**
     * Every getCrew call returns this one instance. A failed fetch sets it to null.
     */
    private val mCrewFullInfoEntity = MutableLiveData<List<CrewFullInfoEntity>>()
    private val showdialog = SingleLiveEvent<String>()


    fun getShowdialog(): SingleLiveEvent<String> {
        return showdialog
    }


    /**
     * Repeated calls start independent coroutines that all post here, so the last one to finish
     * decides the value.
     */
    fun getCrew(model: VesselInfoReqObj): MutableLiveData<List<CrewFullInfoEntity>> {
        viewModelScope.launch {
            try {

                val response = PlanDetailsRespository.getCrew(
                   model
                )


                // When the repository gives back null, only the retry text is posted, and the crew
                // LiveData is left as it was.
                if (response != null) {
                    // Logging failures are caught here so that they cannot stop the response from
                    // being processed.
                    try {
                        Utils.appendLog("******FETCH CREW DETAILS********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }

                    // A null body is thrown as an exception, which sends it through the outer
                    // catch.
                    if (response.body() == null) {
                        throw  Exception("Network error")
                    }

                    // The list is posted only when the flag is "Y" and the list is present and
                    // non-empty. Every other combination throws.
                    when (response.body()?.commonEntity?.isAuthourized) {
                        "Y" -> {
                            if (response.body()
                                    ?.crewFullInfoEntity != null
                            ) {
                                if (response.body()?.crewFullInfoEntity!!.isNotEmpty())
                                    mCrewFullInfoEntity.postValue(
                                        response.body()?.crewFullInfoEntity!!
                                    )
                                else
                                    throw  Exception("Network error1")
                            } else {
                                throw  NullPointerException()
                            }
                        }

                        else -> {
                            throw  Exception("Network error1")
                        }
                    }

                } else {
                    showdialog.postValue("Please Try again")

                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: " + e.localizedMessage)
                mCrewFullInfoEntity.postValue(null)
                // An IOException shows "No Internet". Other exceptions show their localized
                // message, such as "Network error" for a missing body.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }


            }
        }
        return mCrewFullInfoEntity
    }

}
