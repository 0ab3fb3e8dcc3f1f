/*
 * Loads a vessel's contact list through PlanDetailsRespository.getContact and exposes it as
 * LiveData, with a separate event channel for dialog messages. getContact starts the request in
 * viewModelScope and returns its LiveData at once, so the caller observes it for the result. Every
 * failure path throws into one outer catch, which clears the list and posts a message.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.ContactReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.VesselContactInfoEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.respository.PlanDetailsRespository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.coroutines.launch
import java.io.IOException

class ContactViewModel : ViewModel() {

    /**
     * The same instance is returned by every getContact call. It is set to null whenever a fetch
     * fails.
     */
    private val mVesselContactInfoEntity = MutableLiveData<List<VesselContactInfoEntity>>()
    private val showdialog = SingleLiveEvent<String>()


    fun getShowdialog(): SingleLiveEvent<String> {
        return showdialog
    }


    /**
     * Each call launches a new coroutine that posts into the same LiveData, so overlapping calls
     * can finish in any order and the last post wins.
     */
    fun getContact(model: ContactReqModel): MutableLiveData<List<VesselContactInfoEntity>> {
        viewModelScope.launch {
            try {

                val response = PlanDetailsRespository.getContact(
                    model
                )


                // A null response only posts the retry text, and the list LiveData keeps its
                // previous value.
                if (response != null) {
                    // Logging has its own try so that an error while reading the bodies for the
                    // log does not abort the fetch.
                    try {
                        Utils.appendLog("******FETCH PLAN CONTACTS********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }

                    // A missing body becomes an exception so that the outer catch handles it like
                    // any other failure.
                    if (response.body() == null) {
                        throw  Exception("Network error")
                    }

                    // Only "Y" with a non-empty list reaches postValue. An empty list, a null list
                    // or any other flag value throws.
                    when (response.body()?.commonEntity?.isAuthourized) {
                        "Y" -> {
                            if (response.body()
                                    ?.vesselContactInfoEntity != null
                            ) {
                                if (response.body()?.vesselContactInfoEntity!!.isNotEmpty())
                                    mVesselContactInfoEntity.postValue(
                                        response.body()?.vesselContactInfoEntity!!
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
                mVesselContactInfoEntity.postValue(null)
                // An IOException maps to "No Internet". Any other exception shows its own
                // localized message, for example "Network error1" when the list is empty.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }


            }
        }
        return mVesselContactInfoEntity
    }

}
