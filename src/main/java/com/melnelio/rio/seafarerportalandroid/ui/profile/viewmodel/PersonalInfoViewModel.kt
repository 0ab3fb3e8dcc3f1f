/*
 * Loads profile data through two ProfileRepository calls run on viewModelScope and publishes the
 * resulting ProfileEntity list in mProfileResponse. Both methods follow the same path: set
 * isloading to true, await the repository response, and accept it only when it is successful, has
 * a body and its commonEntity.isAuthourized equals "Y". Any other outcome throws, and a single
 * catch turns the failure into a showdialog message. An IOException maps to "No Internet", and any
 * other exception shows its localized message. getProfile also writes the request and response to
 * the log through Utils.appendLog before checking them.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.PersonalInfoReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.repository.ProfileRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class PersonalInfoViewModel : BaseViewModel<Any>() {

    /**
     * Reset to false on every exit path of both methods, including the catch, so a loading
     * indicator cannot stay on after a call ends.
     */
    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    /**
     * Both methods write here, so whichever call finishes last decides the list observers see.
     */
    val mProfileResponse = MutableLiveData<List<ProfileEntity>>()


    fun fetchProfileBasicInfo(mPersonalInfoReqModel: PersonalInfoReqModel) {
        viewModelScope.launch {
            try {
                isloading.value = true
                val response =
                    ProfileRepository.fetchBasicProfileInfo(mPersonalInfoReqModel)

                // A null response is not treated as an exception; it only clears loading and asks
                // the user to retry.
                if (response != null) {


                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val model = response.body();
                            // If commonEntity is missing, the comparison is false and the thrown
                            // exception carries a null message, so showdialog receives null.
                            if (model?.commonEntity?.isAuthourized == "Y") {
                                isloading.value = false
                                mProfileResponse.value = model?.profileEntity
                            } else {
                                throw Exception(model?.commonEntity?.message)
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
            } catch (ex: Exception) {
                isloading.value = false
                // An IOException thrown by the awaited repository call reaches this branch
                // directly, before any of the response checks.
                if (ex is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(ex.localizedMessage)
                }
            }
        }
    }



    fun getProfile(mProfileRequestModel: ProfileRequestModel) {
        viewModelScope.launch {
            try {
                isloading.value = true
                val response =
                    ProfileRepository.getProfile(mProfileRequestModel)

                if (response != null) {
                    // Loading is cleared before the checks because every later path either
                    // publishes data or throws into the catch, which clears it again.
                    isloading.value = false

                    //To Check Response
                    try {
                        // Logging has its own try so that a failure while logging, such as reading
                        // errorBody, does not stop the response from being handled.
                        Utils.appendLog("******GET PROFILE DETAILS********")
                        Utils.appendLog(mProfileRequestModel.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (ex: java.lang.Exception) {
                        Utils.appendLog("catched0: " + ex.localizedMessage)
                    }

                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val model = response.body();

                            if (model?.commonEntity?.isAuthourized == "Y") {
                                mProfileResponse.value = model?.profileEntity
                            } else {
                                throw Exception(model?.commonEntity?.message)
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
            } catch (ex: Exception) {
                // Logs every failure, including the exceptions thrown above, before mapping it to
                // a dialog message.
                Utils.appendLog("catched1: " + ex.localizedMessage)
                isloading.value = false
                if (ex is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(ex.localizedMessage)
                }
            }
        }
    }
}
