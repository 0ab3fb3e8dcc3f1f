/*
 * Sends three training-related requests through TrainingRepository and reports each outcome
 * through three observable fields. Each method launches a coroutine in viewModelScope, sets
 * isloading to true, then checks the response in a fixed order: null, then an unsuccessful status,
 * then a missing body. A failure is either posted straight to showdialog or thrown so the shared
 * catch block posts its message. The two update calls publish a successful body to
 * trainingDetails, while notificationReadStatus publishes nothing on success.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.NotificationReadStatus
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingUpdationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingUpdationReqModelPropose
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingreservationResModel
import com.melnelio.rio.seafarerportalandroid.ui.training.repository.TrainingRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import java.io.IOException
import kotlinx.coroutines.launch

class TrainingDetailViewmodel : BaseViewModel<Any>() {
    /**
     * Set to true before each request and back to false once a non-null response arrives or an
     * exception is caught.
     */
    val isloading = SingleLiveEvent<Boolean>()
    /**
     * Carries a user-facing message, either a fixed text such as "No Internet" or the localized
     * message of the caught exception.
     */
    val showdialog = SingleLiveEvent<String>()
    /**
     * Holds the latest body returned by either sendConfomation or updateProposeDate, so whichever
     * finishes last wins.
     */
    val trainingDetails = MutableLiveData<TrainingreservationResModel>()

    /**
     * Submits the confirmation and publishes the returned reservation, with every request and
     * response written to the app log.
     */
    fun sendConfomation(model: TrainingUpdationReqModel) {
        // An empty isAccepted is replaced by "ACP" on the caller's own model before sending, so
        // the caller sees the change too.
        if (model.isAccepted == "") {
            model.isAccepted = "ACP"
        }
        viewModelScope.launch {
            try {
                isloading.postValue(true)

                val response =
                    TrainingRepository.updateTraining(model)
                if (response != null) {
                    isloading.postValue(false)
                    // Logging has its own try, so an error while reading the bodies only logs
                    // "catched0" and does not end the request handling.
                    try {

                        Utils.appendLog("******SUBMIT TRAINING CONFIRMATION********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        // This runs before the isSuccessful check, so a non-2xx error body is
                        // logged before "Network Error" is thrown.
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: ${e.localizedMessage}")
                    }
                    // A non-2xx status throws "Network Error" and a 2xx with no body throws
                    // "Server Error". Both land in the catch and appear in showdialog as that
                    // text.
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            trainingDetails.postValue(response.body())
                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }
                } else {

                    // A null response reaches neither the catch nor the second isloading update.
                    showdialog.postValue("Please Try again")
                }
            } catch (exception: Exception) {
                // Something went wrong
                if (exception is IOException) {

                    showdialog.postValue("No Internet")

                } else {

                    showdialog.postValue(exception.localizedMessage)
                }
                Utils.appendLog("catched1: ${exception.localizedMessage}")

                Log.e("Exception", exception.localizedMessage ?: exception.toString())
                isloading.postValue(false)
            }
        }

    }

    /**
     * Reports that a notification was read. The response body is only checked for presence and is
     * never stored.
     */
    fun notificationReadStatus(model: NotificationReadStatus) {

        viewModelScope.launch {
            try {
                isloading.postValue(true)

                val response =
                    TrainingRepository.notificationReadStatus(model)
                if (response != null) {
                    isloading.postValue(false)
                    if (response.isSuccessful) {
                        // The success branch is empty, so success produces no observable change
                        // apart from isloading going false.
                        if (response.body() != null) {
                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }
                } else {

                    showdialog.postValue("Please Try again")
                }
            } catch (exception: Exception) {
                // Something went wrong
                if (exception is IOException) {

                    showdialog.postValue("No Internet")

                } else {

                    showdialog.postValue(exception.localizedMessage)
                }

                isloading.postValue(false)
            }
        }

    }

    /**
     * Sends a proposed date using the same "ACP" default and the same success path as
     * sendConfomation, but without the log lines.
     */
    fun updateProposeDate(model: TrainingUpdationReqModelPropose) {
        if (model.isAccepted == "") {
            model.isAccepted = "ACP"
        }
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = TrainingRepository.updateTrainingPropose(
                    model
                )
                if (response != null) {
                    isloading.postValue(false)
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // This shares the field with sendConfomation, so observers cannot tell
                            // which call produced the value.
                            trainingDetails.postValue(response.body())
                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }
                } else {
                    // Unlike the other two calls, a null response here is thrown, so the catch
                    // posts the dialog.
                    throw Exception("No Internet")
                }
            } catch (exception: Exception) {
                // Something went wrong
                if (exception is IOException) {

                    showdialog.postValue("No Internet")

                } else {

                    showdialog.postValue(exception.localizedMessage)
                }
                Log.e("Exception", exception.localizedMessage ?: exception.toString())
                // Every failure in this call ends here, posts to showdialog and stops loading.
                isloading.postValue(false)
            }
        }
    }

}
