/*
 * Fetches vessel information on the ViewModel's coroutine scope and publishes the parameters list
 * from the response through the LiveData that getVesselInfo returns. Failures are reported through
 * the one-shot dialog event from getShowdialog. Every call launches a new request but returns the
 * same LiveData instance.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.Parameter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.VesselInfoReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.respository.PlanDetailsRespository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class VesselInfoViewModel : ViewModel() {

    private val mVesselInfoEntity = MutableLiveData<List<Parameter>>()
    private val showdialog: SingleLiveEvent<String> = SingleLiveEvent()

    fun getShowdialog(): SingleLiveEvent<String> {
        return showdialog
    }

    /**
     * The returned LiveData is filled later. Success posts the non-empty parameters list, and any
     * thrown exception posts null.
     */
    fun getVesselInfo(model:VesselInfoReqObj):MutableLiveData<List<Parameter>> {

        viewModelScope.launch {
            try {
                val response = PlanDetailsRespository.getVesselInfo(model)

                if(response!=null) {
                    // Logging here runs only once a response exists. It is guarded so that a
                    // logging error does not stop the checks below.
                    try {
                        Utils.appendLog("******FETCH VESSEL INFORMATION********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    }catch (ex:Exception) {
                        Utils.appendLog("catched0: "+ex.localizedMessage)
                    }
                    when {
                        (response.body() == null) -> {
                            throw Exception("Network error")
                        }

                        (response.body()?.commonEntity?.isAuthourized != ("Y")) -> {
                            throw Exception("Network error1")
                        }

                        else -> {

                            val vesselInformationInfoEntity = (response.body()?.vesselInformationInfoEntity) ?: throw java.lang.NullPointerException()
                            if(
                                vesselInformationInfoEntity.parameters.isNullOrEmpty())
                            {
                                throw Exception("Network error1")
                            }else {
                                // The non-null assertion holds because the isNullOrEmpty check
                                // just above has already ruled out null.
                                mVesselInfoEntity.postValue(vesselInformationInfoEntity.parameters!!)

                            }

                        }

                    }
                }else {
                    // A null response shows only this retry message and posts nothing to the list,
                    // so observers keep any earlier value.
                    showdialog.postValue("Please Try again")
                }

            }catch (ex:Exception) {
                Utils.appendLog("catched1: "+ex.localizedMessage)
                mVesselInfoEntity.postValue(null)
                // An IOException maps to "No Internet"; any other exception shows its own
                // localized message.
                if (ex is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(ex.localizedMessage)
                }
            }
        }

        return mVesselInfoEntity
    }
}
