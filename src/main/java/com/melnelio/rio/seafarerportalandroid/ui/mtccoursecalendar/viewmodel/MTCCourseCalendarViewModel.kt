/*
 * Runs each course-calendar request in a viewModelScope coroutine and publishes the outcome
 * through LiveData that the screen observes. The fetch-by-course-id, calendar and recommendation
 * calls, and also the apply call, all write into the one mtcCourseCalendarRespModel, so an
 * observer sees whichever of them finished last. Progress goes out through isloading and error
 * text through showdialog. Most calls log the request and response with Utils.appendLog, then
 * check in order for a null response, HTTP success, a non-null body and an authorization flag of
 * "Y". Any failed check throws, and the catch block turns the exception into dialog text.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMRespModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCApplyReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCByCourseReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCCourseCalendarReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCCourseCalendarRespModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.TrainingRecommReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.repository.MTCCourseCalendarRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.coroutines.launch
import java.io.IOException

class MTCCourseCalendarViewModel : BaseViewModel<Any>() {

    /**
     * Set true when a request starts and false on every exit path of the methods that use it;
     * getMDMBatchDetails and readNotification never change it.
     */
    val isloading = SingleLiveEvent<Boolean>()
    /**
     * Carries user-facing error text: "No Internet" for an IOException, "Please Try again" when
     * the repository returns null, otherwise the exception message, which can be null when the
     * server sends no message.
     */
    val showdialog = SingleLiveEvent<String>()
    /**
     * Shared result holder for four methods below, so a value posted here does not identify which
     * request produced it.
     */
    val mtcCourseCalendarRespModel = MutableLiveData<MTCCourseCalendarRespModel>()
    val mdmRespModel = MutableLiveData<MDMRespModel>()


    /**
     * Fetches calendar entries for a single course and returns mtcCourseCalendarRespModel at once;
     * the value arrives later, or is never set if any check fails.
     */
    fun getMTCCourseDetailsByCourseId(mtcByCourseReqModel: MTCByCourseReqModel):
            MutableLiveData<MTCCourseCalendarRespModel> {

        viewModelScope.launch {
            try {
                // Setting value directly works here because viewModelScope runs on the main
                // dispatcher unless a call switches it.
                isloading.value = true

                // Logging is wrapped separately so a failure in appendLog or in toString cannot
                // abort the request.
                try {
                    Utils.appendLog("******FETCH MTC COURSE DETAILS BY COURSE ID********")
                    Utils.appendLog(mtcByCourseReqModel.toString())
                } catch (e: Exception) {

                }

                // Suspends until the repository answers; a null result is treated below as a
                // generic retry case rather than an error.
                val getMTCCourseReqs =
                    MTCCourseCalendarRepository.getMTCCourseDetailsByCourseId(mtcByCourseReqModel)




                if (getMTCCourseReqs != null) {
                    try {
                        // Response body and error body are logged before any check, so failed
                        // calls still leave a trace of the status code and server reply.
                        Utils.appendLog(getMTCCourseReqs.code().toString())
                        Utils.appendLog(getMTCCourseReqs.body()?.toString())
                        Utils.appendLog(getMTCCourseReqs.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }

                    // Any non-2xx status, for example 500 or 401, ends up as the same "Network
                    // Error" message.
                    if (getMTCCourseReqs.isSuccessful) {

                        if (getMTCCourseReqs.body() != null) {
                            // When commonEntity is missing, the comparison yields false and the
                            // thrown exception carries a null message.
                            if (getMTCCourseReqs.body()?.commonEntity?.isAuthourized == "Y") {
                                isloading.value = false
                                // The non-null assertion relies on the body() check two lines
                                // above.
                                mtcCourseCalendarRespModel.value = getMTCCourseReqs.body()!!
                            } else {
                                throw Exception(getMTCCourseReqs.body()?.commonEntity?.message)
                            }
                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        // This Exception is caught by the outer catch in the same coroutine, which
                        // maps it to dialog text.
                        throw Exception("Network Error")
                    }
                } else {
                    // Loading must be cleared here as well, because this branch throws nothing and
                    // the catch block will not run.
                    isloading.value = false
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: " + e.localizedMessage)
                isloading.value = false

                // Retrofit reports connection failures as IOException, so only those map to "No
                // Internet"; server-side rejections keep their own message.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }

            }
        }

        // Returned before the coroutine completes; callers are expected to observe it rather than
        // read its value.
        return mtcCourseCalendarRespModel
    }

    /**
     * Same request flow as getMTCCourseDetailsByCourseId, but sends a calendar request model to a
     * different repository call and writes into the same shared LiveData.
     */
    fun getMTCCourseDetails(mtcCourseCalendarReqModel: MTCCourseCalendarReqModel):
            MutableLiveData<MTCCourseCalendarRespModel> {

        viewModelScope.launch {
            try {
                isloading.value = true

                try {
                    Utils.appendLog("******FETCH MTC COURSE DETAILS********")
                    Utils.appendLog(mtcCourseCalendarReqModel.toString())
                } catch (e: Exception) {

                }

                val getMTCCourseReqs =
                    MTCCourseCalendarRepository.getMTCCourseCalendarDetails(mtcCourseCalendarReqModel)




                if (getMTCCourseReqs != null) {
                    try {
                        Utils.appendLog(getMTCCourseReqs.code().toString())
                        Utils.appendLog(getMTCCourseReqs.body()?.toString())
                        Utils.appendLog(getMTCCourseReqs.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }

                    if (getMTCCourseReqs.isSuccessful) {

                        if (getMTCCourseReqs.body() != null) {
                            if (getMTCCourseReqs.body()?.commonEntity?.isAuthourized == "Y") {
                                isloading.value = false
                                mtcCourseCalendarRespModel.value = getMTCCourseReqs.body()!!
                            } else {
                                throw Exception(getMTCCourseReqs.body()?.commonEntity?.message)
                            }
                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        // An unsuccessful HTTP status is reported without its code; the code is
                        // only visible in the log written above.
                        throw Exception("Network Error")
                    }
                } else {
                    isloading.value = false
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: " + e.localizedMessage)
                isloading.value = false

                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }

            }
        }

        return mtcCourseCalendarRespModel
    }

    /**
     * Loads batch data into mdmRespModel using the same validation chain, but it never touches
     * isloading, so no progress indicator is shown for it.
     */
    fun getMDMBatchDetails(mdmReqModel: MDMReqModel): MutableLiveData<MDMRespModel> {

        viewModelScope.launch {
            try {

                try {
                    Utils.appendLog("******FETCH MDM BATCH DETAILS********")
                    Utils.appendLog(mdmReqModel.toString())
                } catch (e: Exception) {

                }

                val mdmRes =
                    MTCCourseCalendarRepository.getMdmBatchDetails(mdmReqModel)




                // On a null response only the dialog is posted; mdmRespModel keeps its previous
                // value.
                if (mdmRes != null) {
                    try {
                        Utils.appendLog(mdmRes.code().toString())
                        Utils.appendLog(mdmRes.body()?.toString())
                        Utils.appendLog(mdmRes.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }

                    if (mdmRes.isSuccessful) {

                        if (mdmRes.body() != null) {
                            if (mdmRes.body()?.commonEntity?.isAuthourized == "Y") {
                                // Only a body whose flag is "Y" reaches observers; other bodies
                                // become exceptions carrying the server message.
                                mdmRespModel.value = mdmRes.body()!!
                            } else {
                                throw Exception(mdmRes.body()?.commonEntity?.message)
                            }
                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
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
                // Here the log is written after the dialog is posted, the reverse of the fetch
                // methods; the order has no effect on the outcome.
                Utils.appendLog("catched1: " + e.localizedMessage)
            }
        }

        return mdmRespModel
    }

    /**
     * Submits a training application and posts the reply into mtcCourseCalendarRespModel, so
     * observers of the course list also receive this response.
     */
    fun sendConfirmation(model: MTCApplyReqModel) {
        viewModelScope.launch {
            try {
                // postValue is used throughout this method, so updates are queued to the main
                // thread instead of being applied immediately.
                isloading.postValue(true)

                try {
                    Utils.appendLog("******MTC COURSE APPLY********")
                    Utils.appendLog(model.toString())
                } catch (e: Exception) {

                }

                val response = MTCCourseCalendarRepository.mtcApplyForTraining(model)

                if (response != null) {

                    // Loading is cleared as soon as any response arrives, before the status or
                    // body is checked.
                    isloading.postValue(false)

                    try {
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }

                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // Unlike the fetch methods, no isAuthourized check is made; any
                            // non-null successful body is published.
                            mtcCourseCalendarRespModel.postValue(response.body())
                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }
                } else {
                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
                // Falls back to toString() so Log.e never receives a null message.
                Log.e("Exception", e.localizedMessage ?: e.toString())
                Utils.appendLog("catched1: " + e.localizedMessage)
                // Cleared again here because an exception thrown before the response arrived would
                // otherwise leave loading set.
                isloading.postValue(false)
            }
        }
    }

    /**
     * Fetches recommended trainings with the same checks as the course fetches; the result
     * replaces whatever course data mtcCourseCalendarRespModel last held.
     */
    fun getTrainingRecommendations(trainingRecommReqModel: TrainingRecommReqModel):
            MutableLiveData<MTCCourseCalendarRespModel> {

        viewModelScope.launch {
            try {
                isloading.value = true

                try {
                    Utils.appendLog("******FETCH TRAINNG RECOMMENDATIONS********")
                    Utils.appendLog(trainingRecommReqModel.toString())
                } catch (e: Exception) {

                }

                val getMTCCourseReqs =
                    MTCCourseCalendarRepository.getTrainingRecommendations(trainingRecommReqModel)




                if (getMTCCourseReqs != null) {
                    try {
                        Utils.appendLog(getMTCCourseReqs.code().toString())
                        Utils.appendLog(getMTCCourseReqs.body()?.toString())
                        Utils.appendLog(getMTCCourseReqs.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }

                    if (getMTCCourseReqs.isSuccessful) {

                        if (getMTCCourseReqs.body() != null) {
                            // Example: a 200 response whose body has flag "N" and message "Session
                            // expired" posts "Session expired" to showdialog and leaves the shared
                            // LiveData unchanged.
                            if (getMTCCourseReqs.body()?.commonEntity?.isAuthourized == "Y") {
                                isloading.value = false
                                mtcCourseCalendarRespModel.value = getMTCCourseReqs.body()!!
                            } else {
                                throw Exception(getMTCCourseReqs.body()?.commonEntity?.message)
                            }
                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }
                } else {
                    isloading.value = false
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: " + e.localizedMessage)
                isloading.value = false

                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }

            }
        }

        return mtcCourseCalendarRespModel
    }


    // read notification
    val readNotifSuccess = SingleLiveEvent<String>()
    /**
     * Marks a notification as read through HomeRespository and posts the fixed string "success" to
     * readNotifSuccess; nothing is logged and isloading is never touched.
     */
    fun readNotification(model: NotifReadReqModel): LiveData<String> {

        viewModelScope.launch {
            try {

                val numberResponse =
                    HomeRespository.readNotification(model)

                if (numberResponse != null) {
                    if (numberResponse.isSuccessful) {

                        if (numberResponse.body() != null) {
                            // Only the authorization flag decides success; the rest of the body is
                            // not used.
                            if (numberResponse.body()?.commonEntity?.isAuthourized == "Y") {
                                readNotifSuccess.postValue("success")
                            } else {
                                throw Exception(numberResponse.body()?.commonEntity?.message)
                            }
                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }
                } else {
                    // A null repository result shows the retry dialog, and readNotifSuccess
                    // receives nothing.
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
        // Returns the single-event holder immediately; the "success" value is posted
        // asynchronously once the request completes.
        return readNotifSuccess
    }

}
