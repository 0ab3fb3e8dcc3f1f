/*
 * Exposes feedback-screen data from ContractPeriodRespository, and a notification-read call from
 * HomeRespository, to the UI through LiveData. Each public method starts a coroutine in
 * viewModelScope and at once returns a LiveData field that the coroutine later fills with
 * postValue, so results arrive asynchronously and repeated calls reuse the same LiveData. A body
 * is posted only when isAuthourized is "Y" and the list it carries is non-empty; most other
 * outcomes post null. Errors reach showdialog as text, with IOException mapped to "No Internet",
 * and the admin and category calls post false to isloading when they finish.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.ui.feedback.Respository.ContractPeriodRespository
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.AdminStructureReqModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.AdminStructureRespModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.ContractPeriodReqModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.ContractPeriodResponse
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackCategoryDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackCategoryDetailsRespModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class FeedBackViewModel : ViewModel() {
    /**
     * Holds the latest contract period response, or null after a failure; every getContractPeriod
     * call writes to and returns this same instance.
     */
    private val mContractPeriodResponse = MutableLiveData<ContractPeriodResponse>()
    private val adminStructureRespModel = MutableLiveData<AdminStructureRespModel>()
    private val feedbackCategoryDetailsRespModel = MutableLiveData<FeedbackCategoryDetailsRespModel>()

    /**
     * Posted false when the admin-structure or category call finishes on any path; nothing in this
     * class posts true.
     */
    val isloading = SingleLiveEvent<Boolean>()
    /**
     * Dialog text: "Please Try again" for a missing response or body, "No Internet" for
     * IOException, otherwise the exception's message.
     */
    val showdialog = SingleLiveEvent<String>()
    val readNotifSuccess = SingleLiveEvent<String>()

    fun getContractPeriod(model: ContractPeriodReqModel): LiveData<ContractPeriodResponse> {
        viewModelScope.launch {
            try {

                // A null response only shows the dialog and posts nothing to
                // mContractPeriodResponse, unlike the exception paths, which post null.
                var response = ContractPeriodRespository.getContractPeriod(model)


                if (response != null) {

                    if (response.body() != null) {
                        when {
                            // Only "Y" reaches the success branch; any other value fails with
                            // "Network error1".
                            response.body()?.commonEntity?.isAuthourized != "Y" -> {
                                throw Exception("Network error1")
                            }
                            else -> {

                                // An authorized body with a null or empty contractPeriodEntity is
                                // rejected the same way as an unauthorized one.
                                if (response.body()?.contractPeriodEntity.isNullOrEmpty()) {
                                     throw Exception("Network error1")
                                }
                                //Success

                                mContractPeriodResponse.postValue(response.body()!!)
                            }
                        }
                    } else {
                        // Thrown only to reach the catch block, which posts null and shows
                        // "Network Error".
                        throw Exception("Network Error")
                    }
                } else {
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                // Observers receive null here and must handle it as the failure signal.
                mContractPeriodResponse.postValue(null)

                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }

        return mContractPeriodResponse
    }

    fun getAdminStructureList(model: AdminStructureReqModel): LiveData<AdminStructureRespModel> {
        viewModelScope.launch {
            try {
                var response = ContractPeriodRespository.getAdminStructureList(model)
                if (response?.body() != null) {
                    // Logging has its own try so that a failure while logging, such as reading
                    // errorBody, is recorded and does not abort delivery of the result.
                    try {
                        Utils.appendLog("******FETCH ADMIN STRUCTURE LIST********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }
                    // Cleared before the authorization check, so both the authorized and
                    // unauthorized paths leave loading off.
                    isloading.postValue(false)
                    when {
                        // The body's non-null check at the top of this branch is what makes these
                        // !! operators hold.
                        response!!.body()!!.commonEntity.isAuthourized == "Y" -> {
                            // For example, an authorized reply with an empty adminStructure posts
                            // null exactly like an unauthorized one, and neither shows a dialog.
                            if (response.body()?.adminStructure != null && response.body()?.adminStructure!!.size > 0) {
                                adminStructureRespModel.postValue(response.body()!!)
                            } else {
                                adminStructureRespModel.postValue(null)
                            }
                        }
                        else -> {
                            adminStructureRespModel.postValue(null)
                        }
                    }
                } else {
                    // A null response or null body is the only non-exception path here that also
                    // shows a dialog.
                    adminStructureRespModel.postValue(null)
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)

                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: " + e.localizedMessage)
                adminStructureRespModel.postValue(null)
                isloading.postValue(false)
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)

                }
            }
        }

        return adminStructureRespModel
    }


    fun getCategoryDetailsList(modelFeedback: FeedbackCategoryDetailsReqModel): LiveData<FeedbackCategoryDetailsRespModel> {

        viewModelScope.launch {
            try {
                // Follows the same steps as getAdminStructureList, but logs only the
                // feedbackCategoryDetails list instead of the whole body.
                var response = ContractPeriodRespository.getFeedbackCategoryDetails(modelFeedback)

                if (response?.body() != null) {
                    try {
                        Utils.appendLog("******FETCH FEEDBACK CATEGORY DETAILS********")
                        Utils.appendLog(modelFeedback.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.feedbackCategoryDetails.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }
                    isloading.postValue(false)
                    when {
                        response!!.body()!!.commonEntity.isAuthourized == "Y" -> {
                            // An authorized reply with zero category details posts null without
                            // any dialog.
                            if (response.body()?.feedbackCategoryDetails != null && response.body()?.feedbackCategoryDetails!!.size > 0) {
                                feedbackCategoryDetailsRespModel.postValue(response.body()!!)
                            } else {
                                feedbackCategoryDetailsRespModel.postValue(null)
                            }
                        }
                        else -> {
                            feedbackCategoryDetailsRespModel.postValue(null)
                        }
                    }
                } else {
                    feedbackCategoryDetailsRespModel.postValue(null)
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: " + e.localizedMessage)
                feedbackCategoryDetailsRespModel.postValue(null)
                isloading.postValue(false)
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)

                }
            }
        }

        return feedbackCategoryDetailsRespModel
    }

    fun readNotification(model: NotifReadReqModel): LiveData<String> {


        viewModelScope.launch {
            try {
                // Every failure becomes an exception: a null response gives "No Internet", an
                // unsuccessful HTTP status gives "Network Error", a successful status with no body
                // gives "Server Error".
                val response = HomeRespository.readNotification(model)
                if (response == null) {
                    throw Exception("No Internet")
                } else if (response!!.isSuccessful) {
                    if (response.body() == null) {
                        throw Exception("Server Error")
                    }
                } else {
                    throw Exception("Network Error")
                }
                // Reached only with a non-null body; if commonEntity or its message is null, the
                // thrown exception carries a null message.
                if (response!!.body()?.commonEntity?.isAuthourized != ("Y")) {
                    throw Exception(response.body()?.commonEntity?.message)
                }

                // The only value ever posted, so observers see nothing when the read fails.
                readNotifSuccess.postValue("success")

            } catch (e: Exception) {
                // Failures are ignored; only success is reported.
            }

        }

        // Returns the public readNotifSuccess field itself, so observers of the field and of this
        // return value get the same events.
        return readNotifSuccess
    }
}
