/*
 * Fetches port calls on the ViewModel's coroutine scope and reports the outcome through two
 * observables: the list LiveData that getPotCalls returns and the one-shot dialog event from
 * getShowdialog. Each call starts another fetch but hands back the same LiveData instance. Success
 * posts the non-empty list. Any exception posts null to the list and a message to the dialog,
 * while a null response posts only a retry message and leaves the list as it was.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PortCallsInfoEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PortCallsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.respository.PlanDetailsRespository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class PortCallsViewModel : ViewModel() {

    private val mPortCallsInfoEntity = MutableLiveData<List<PortCallsInfoEntity>>()
    /**
     * This is nullable because exception messages are forwarded as they are, and localizedMessage
     * can be null.
     */
    private val showdialog: SingleLiveEvent<String?> = SingleLiveEvent()


    fun getShowdialog(): SingleLiveEvent<String?> {
        return showdialog
    }

    /**
     * This returns at once, before the request finishes; results arrive later through postValue,
     * so observers may first see the value from an earlier call.
     */
    fun getPotCalls(model: PortCallsReqModel):MutableLiveData<List<PortCallsInfoEntity>> {

        viewModelScope.launch {
            try {

                // Logging sits in its own try so that a logging failure cannot abort the fetch.
                try {
                    Utils.appendLog("******FETCH PORT CALLS********")
                    Utils.appendLog(model.toString())
                }catch (ex:Exception) {
                }

                val response = PlanDetailsRespository.getPortCalls(model)


                if (response!=null) {
                    try {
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

                            val portCallsInfoEntity = (response.body()?.portCallsInfoEntity) ?: throw java.lang.NullPointerException()
                            if(
                                portCallsInfoEntity.isNullOrEmpty())
                            {
                                throw Exception("Network error1")
                            }else {
                                mPortCallsInfoEntity.postValue(portCallsInfoEntity)
                            }

                        }

                    }
                }else {
                    showdialog.postValue("Please Try again")
                }


            }catch (ex:Exception) {
                Utils.appendLog("catched1: "+ex.localizedMessage)
                mPortCallsInfoEntity.postValue(null)
                // An IOException is shown as "No Internet"; any other exception shows its own
                // message.
                if (ex is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(ex.localizedMessage)
                }
            }
        }

        return mPortCallsInfoEntity
    }
}
