/*
 * Fetches training reservations and training schedules, and reports notification read status,
 * through TrainingRepository on viewModelScope, exposing the results as LiveData for the UI to
 * observe. Each of the three fetch methods sets isloading true before launching and back to false
 * once a response arrives or an exception is caught. Null responses, unsuccessful HTTP codes and
 * null bodies are thrown as exceptions, so a single catch block turns every failure into
 * showdialog text. trainingDetails is written by two fetch methods, so the call that posts last
 * decides what observers see.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.NotificationReadStatus
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingSchedule
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingScheduleResModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingreservationResModel
import com.melnelio.rio.seafarerportalandroid.ui.training.repository.TrainingRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class TrainingViewmodel : BaseViewModel<Any>() {

    /**
     * Set true before each fetch and false on every exit path of the three fetch methods;
     * notificationReadStatus never touches it.
     */
    val isloading = SingleLiveEvent<Boolean>()
    /**
     * Receives fixed text such as "No Internet" for an IOException, or the localized message of
     * any other exception.
     */
    val showdialog = SingleLiveEvent<String>()

    /**
     * Written by both getTraingingDetails and getTraingingDetailsPropose with the body's
     * trainingReservation list, which may itself be null.
     */
    val trainingDetails = MutableLiveData<List<TrainingReservation>>()

    val viewScheduleDetails = MutableLiveData<List<TrainingSchedule>>()



    /**
     * Unlike the other fetches, a null response here shows "Please Try again" rather than "No
     * Internet", and the exchange is logged before the success checks.
     */
    fun getTraingingDetails(model: TrainingReqModel) {
        isloading.postValue(true)

        viewModelScope.launch {
            try {
                val response: Response<TrainingreservationResModel>? =
                    TrainingRepository.getTraingingDetails(model)

                if (response != null) {

                    isloading.postValue(false)

                    // Logging sits in its own try, so a logging failure is recorded but does not
                    // stop the fetch from posting its result.
                    try {
                        Utils.appendLog("******FETCH TRAINING DETAILS********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        // string() consumes the error body, so it cannot be read again for this
                        // response.
                        Utils.appendLog(response.errorBody()?.string())

                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }

                    // isloading is already false at this point, so these throws only add a dialog.
                    // For example, a 500 status makes isSuccessful false and the dialog shows
                    // "Network Error".
                    if (!response.isSuccessful) { throw Exception("Network Error") }

                    if (response.body() == null) { throw Exception("Server Error") }
                    trainingDetails.postValue(response.body()?.trainingReservation)

                } else {
                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                }

            } catch (e: Exception) {
                // Exceptions thrown above are plain Exception, not IOException, so their own text
                // ("Network Error", "Server Error") is shown; only IO failures from the repository
                // call become "No Internet".
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }

                isloading.postValue(false)
            }
        }
    }

    /**
     * Same flow as getTraingingDetails against the propose call, but without the request and
     * response logging. A null response is thrown as a plain Exception whose message is "No
     * Internet", and the catch shows that message.
     */
    fun getTraingingDetailsPropose(model: TrainingReqModel) {
        isloading.postValue(true)

        viewModelScope.launch {
            try {
                val response: Response<TrainingreservationResModel>? =
                    TrainingRepository.getTraingingDetailsPropose(model)

                if (response == null) {
                    throw Exception("No Internet")
                }

                isloading.postValue(false)

                if (!response.isSuccessful) {
                    throw Exception("Network Error")
                }
                if (response.body() == null) {
                    throw Exception("Server Error")
                }

                trainingDetails.postValue(response.body()?.trainingReservation)

            } catch (e: Exception) {
                Utils.appendLog("catched1: " + e.localizedMessage)
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }

                // Log.e needs a non-null message, so toString() is used when localizedMessage is
                // null.
                Log.e("Exception",e.localizedMessage ?: e.toString())
                isloading.postValue(false)
            }
        }
    }

    /**
     * No loading flag and no LiveData result: a successful response with a body produces nothing
     * observable, and only failures reach showdialog.
     */
    fun notificationReadStatus(model: NotificationReadStatus) {
        viewModelScope.launch {
            try {
                val response = TrainingRepository.notificationReadStatus(model)

                if (response != null) {

                    if (!response.isSuccessful) {
                        throw Exception("Network Error")
                    }
                    if (response.body() == null) {
                        throw Exception("Server Error")
                    }


                } else {
                    showdialog.postValue("Please Try again")
                }

            } catch (e: Exception) {
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }

            }
        }
    }


    /**
     * Mirrors getTraingingDetailsPropose but posts the body's trainingSchedule list to
     * viewScheduleDetails, without writing to the catch log.
     */
    fun getViewScheduleDetails(model: TrainingReqModel) {
        isloading.postValue(true)

        viewModelScope.launch {
            try {
                val response: Response<TrainingScheduleResModel>? =
                    TrainingRepository.getViewScheduleDetails(model)

                if (response == null) {
                    throw Exception("No Internet")
                }
                isloading.postValue(false)

                if (!response.isSuccessful) {
                    throw Exception("Network Error")
                }
                if (response.body() == null) {
                    throw Exception("Server Error")
                }

                viewScheduleDetails.postValue(response.body()?.trainingSchedule)

            } catch (e: Exception) {
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }

                Log.e("Exception",e.localizedMessage ?: e.toString())
                isloading.postValue(false)
            }
        }
    }

}
