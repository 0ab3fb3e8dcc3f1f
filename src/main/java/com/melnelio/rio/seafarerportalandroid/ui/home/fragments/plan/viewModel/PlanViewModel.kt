/*
 * Fetches a seafarer's relief plan, marks a notification as read and sends a plan accept or
 * decline, each by launching a coroutine in viewModelScope and posting the outcome to LiveData.
 * Each public method returns its LiveData at once, before the request ends, so callers must
 * observe it for the result. Failures in readNotification and planAccept post a message to
 * showdialog. A successful getPlan also fills the reliever fields, which the screen can read once
 * mPlanResponse emits.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.viewModel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotificationResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanAcceptReq
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanReq
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanResponse
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.respository.PlansRespository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class PlanViewModel : ViewModel() {
    /**
     * Only ever posted null here, when getPlan fails, so observers use it as a failure signal.
     */
    val mPlanEntity = MutableLiveData<List<PlanEntity>>()
    val mPlanResponse = MutableLiveData<PlanResponse>()
    /**
     * Receives "Y" after an authorized accept or decline, and null on any failure or missing
     * response.
     */
    val palnAccept = MutableLiveData<String>()
    /**
     * This and the next four fields stay empty until a getPlan response is authorized and carries
     * relieverEntity.
     */
    var relieverName: String = ""
    var plannedRelief: String = ""
    var port: String = ""
    var rank: String = ""
    var firstLetetrOfRelieverName: String = ""
    /**
     * SingleLiveEvent delivers each value once, so the success or dialog is not replayed after the
     * screen is recreated.
     */
    val readNotifSuccess = SingleLiveEvent<String>()
    val showdialog = SingleLiveEvent<String>()

    fun getPlan(
        model: PlanReq
    ): LiveData<PlanResponse> {

        viewModelScope.launch {
            try {
                // Logging sits in its own try so a logging failure cannot stop the request.
                try {
                    Utils.appendLog("******FETCH PLAN********")
                    Utils.appendLog(model.toString())
                } catch (e: Exception) {
                }
                val response: Response<PlanResponse>? = PlansRespository.getPlans(model)
                // A null response means the repository gave nothing back; the user is asked to
                // retry and no failure value is posted to mPlanEntity.
                if (response == null) {
                    showdialog.postValue("Please Try again")
                    return@launch
                }
                try {
                    Utils.appendLog(response?.code().toString())
                    Utils.appendLog(response.body()?.toString())
                    Utils.appendLog(response?.errorBody()?.string())
                } catch (e: Exception) {
                    Utils.appendLog("catched0: ${e.localizedMessage}")
                }
                // Only the body's presence is checked, not the HTTP status, so an error code with
                // a parsed body still goes on to the authorization check.
                if (response != null && response.body() != null) {
                    val status = response!!.body()?.commonEntity?.isAuthourized
                    // Any value other than "Y", null included, is thrown and ends in the catch
                    // below.
                    if (status == "Y") {
                        // The coroutine runs on the main thread, so the fields below are set
                        // before this posted value reaches observers.
                        mPlanResponse.postValue(response!!.body())
                        if (response.body()?.relieverEntity != null) {
                            // Only the first reliever is used; an empty list or any null field
                            // throws, which the catch handles after mPlanResponse has already been
                            // posted.
                            val planEntity = response?.body()?.relieverEntity?.get(0)!!
                            relieverName = planEntity.relieverName!!
                            plannedRelief = planEntity.plannedReliefDue!!
                            port = planEntity.portcountry!!
                            rank = planEntity.rank!!
                            // Keeps just the first character, e.g. "Anna" gives "A"; an empty name
                            // throws because the start is past the end.
                            firstLetetrOfRelieverName = relieverName.replaceRange(1, relieverName.length, "")
                        }
                    } else {
                        throw Exception("Network error1")
                    }


                } else {
                    throw Exception("Network error")
                }

            } catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")
                // The failure goes to mPlanEntity, not mPlanResponse, and no dialog is shown.
                mPlanEntity.postValue(null)
                Log.e("Exeception------>", e.localizedMessage ?: e.toString())
            }
        }

        return mPlanResponse
    }


    fun readNotification(model: NotifReadReqModel): LiveData<String> {
        viewModelScope.launch {
            try {

                // If the repository returns null, the elvis branch shows the retry dialog and
                // leaves the coroutine.
                val response: Response<NotificationResponseModel> = (HomeRespository.readNotification(model)
                    ?: run {
                        showdialog.postValue("Please Try again")
                        return@launch
                    })
                // Unlike getPlan and planAccept, this checks the HTTP status before reading the
                // body.
                if (!response.isSuccessful) {
                    throw Exception("Network Error")
                }

                if (response?.body() == null) {
                    throw Exception("Server Error")
                }

                val status = response?.body()?.commonEntity?.isAuthourized
                if (status == "Y") {
                    readNotifSuccess.postValue("success")
                } else {
                    val message = response?.body()?.commonEntity?.message
                    // The server message becomes the dialog text below; if it is null a generic
                    // text is used.
                    throw Exception(message ?: "Server Error")
                }

            } catch (e: Exception) {
                // An IOException from the call shows a fixed text; any other exception shows its
                // own message, e.g. "Server Error" or the server's text.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }

        return readNotifSuccess
    }


    fun planAccept(
        model: PlanAcceptReq
    ): LiveData<String> {
        viewModelScope.launch {
            try {
                try {
                    Utils.appendLog("*****PLAN ACCEPT/DECLINE********")
                    Utils.appendLog(model.toString())
                } catch (e: Exception) {
                }


                val response = PlansRespository.plansAccept(model)
                if (response == null) {
                    // Null is posted first so an observer waiting on palnAccept learns the call
                    // ended.
                    palnAccept.postValue(null)
                    showdialog.postValue("Please Try again")
                    return@launch
                }

                try {
                    Utils.appendLog(response?.code().toString())
                    Utils.appendLog(response.body()?.toString())
                    Utils.appendLog(response?.errorBody()?.string())
                } catch (e: Exception) {
                    Utils.appendLog("catched0: ${e.localizedMessage}")
                }
                // As in getPlan, a body with any HTTP status is accepted here.
                if (response != null && response.body() != null) {
                    val status = response!!.body()?.commonEntity?.isAuthourized
                    if (status == "Y") {

                        palnAccept.postValue("Y")


                    } else {
                        throw Exception("Network error1")
                    }


                } else {
                    throw Exception("Network error")
                }

            } catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")
                // Every failure clears palnAccept to null before the dialog, so the screen can
                // reset its accept or decline state.
                palnAccept.postValue(null)
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }

        return palnAccept
    }

}
