/*
 * Fetches a seafarer's saved feedback and submits new feedback through ContractPeriodRespository,
 * running each request in a viewModelScope coroutine and writing requests and responses to
 * Utils.appendLog. Each public method starts its coroutine and returns a LiveData at once, so the
 * UI gets the result later by observing it. Loading state and error text go out through the shared
 * single-event fields isloading and showdialog. A response counts as success only when it has a
 * body whose commonEntity.isAuthourized is "Y". Any other response throws inside the try, so the
 * catch posts null and a dialog message.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.melnelio.rio.seafarerportalandroid.ui.feedback.Respository.ContractPeriodRespository
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackReqModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackResponse
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SubmitFeedBackReqModel
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class FeedbackDetailsViewModel : ViewModel() {

    /**
     * Every getFetchSavedFeedback call returns this same instance, so a later fetch overwrites the
     * result seen by all existing observers.
     */
    private val mFeedbackDetail = MutableLiveData<List<SavedFeedbackResponse.FeedbackDetail>>()
    /**
     * All submitFeedback calls share this instance, and it holds null after a submit that fails
     * with an exception.
     */
    private var submitFeedbackState = MutableLiveData<CommonEntity>()
    /**
     * A fetch posts true when it starts and false on each of its outcomes, while submitFeedback
     * never changes it.
     */
    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()


    /**
     * Returns before the request finishes, and the observer receives null for an empty list, a
     * null response or any caught exception.
     */
    fun getFetchSavedFeedback(model: SavedFeedbackReqModel): MutableLiveData<List<SavedFeedbackResponse.FeedbackDetail>> {
        isloading.postValue(true)


        val jsonParams = Gson().toJson(model)
        println("jsonResponse--->$jsonParams")

        viewModelScope.launch {

            try {
                val response = ContractPeriodRespository.getSavedFeedback(model)
                try {
                    Utils.appendLog("******FETCH SAVED FEEDBACK DETAILS********")
                    Utils.appendLog(model.toString())
                } catch (e: Exception) {
                    // logging failures are ignored
                }

                if (response != null) {
                    try {
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }

                    if (response.body() != null) {
                        // Any value other than "Y", including a null commonEntity, throws "Network
                        // error1", and the catch below shows that message in showdialog.
                        if (response.body()?.commonEntity?.isAuthourized == "Y") {

                            isloading.postValue(false)
                            // An empty list is posted as null, the same value posted on failure,
                            // so only showdialog tells the two cases apart.
                            if (response.body()?.feedbackDetails.isNullOrEmpty()) {
                                mFeedbackDetail.postValue(null)
                            } else {
                                mFeedbackDetail.postValue(response.body()?.feedbackDetails)
                            }

                        } else {
                            throw Exception("Network error1")
                        }
                    } else {
                        throw Exception("Network error")
                    }
                } else {
                    isloading.postValue(false)
                    mFeedbackDetail.postValue(null)
                    showdialog.postValue("Please Try again")
                }


            } catch (e: Exception) {

                Utils.appendLog("catched1: " + e.localizedMessage)

                isloading.postValue(false)
                mFeedbackDetail.postValue(null)

                // An IOException, such as a failed connection, maps to "No Internet", while any
                // other exception shows its own message.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {

                    showdialog.postValue(e.localizedMessage)
                }
            }

        }


        return mFeedbackDetail
    }

    fun submitFeedback(model: SubmitFeedBackReqModel): MutableLiveData<CommonEntity> {

        val jsonParams = Gson().toJson(model)
        println("post params--->$jsonParams")

        // This logging runs on the calling thread before the coroutine starts and is not wrapped,
        // unlike the fetch logging, whose failures are ignored.
        Utils.appendLog("******SUBMIT FEEDBACK DETAILS********")

        Utils.appendLog(jsonParams)

        viewModelScope.launch {

            try {
                val response = ContractPeriodRespository.getSubmitFeedback(model)
                if (response != null) {

                    try {
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        // Reading the error body can throw, so a failure here is logged and does
                        // not abort the response handling.
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }

                    if (response.body() != null) {
                        if (response.body()?.commonEntity?.isAuthourized == "Y") {

                            // viewModelScope runs on the main dispatcher, so a direct assignment
                            // is allowed here instead of postValue.
                            submitFeedbackState.value = response.body()?.commonEntity


                        } else {
                            throw Exception("Network error1")
                        }
                    } else {
                        throw Exception("Network error")
                    }
                } else {
                    // A null response only shows the dialog and leaves submitFeedbackState
                    // unchanged, unlike the fetch path, which posts null.
                    showdialog.postValue("Please Try again")
                }


            } catch (e: Exception) {

                Utils.appendLog("catched1: " + e.localizedMessage)

                submitFeedbackState.postValue(null)

                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {

                    showdialog.postValue(e.localizedMessage)
                }


            }
            // Runs after both success and handled failure, because the catch above does not
            // rethrow.
            Utils.appendLog("******END OF SUBMIT FEEDBACK DETAILS********")
        }


        return submitFeedbackState
    }
}
