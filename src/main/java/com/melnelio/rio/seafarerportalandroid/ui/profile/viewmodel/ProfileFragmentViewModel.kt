/*
 * Drives the profile screen: getProfile asks ProfileRepository for the profile inside
 * viewModelScope and publishes the resulting list through mProfileResponse, while isloading
 * brackets the request and showdialog carries error text. In getProfile, a null response, a
 * non-2xx code, an empty body, an unauthorised reply or an IOException each end with a message
 * posted to showdialog. notificationReadStatus reports a read notification through
 * TrainingRepository and publishes nothing on success, so it only surfaces failures.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.repository.ProfileRepository
import com.melnelio.rio.seafarerportalandroid.ui.training.model.NotificationReadStatus
import com.melnelio.rio.seafarerportalandroid.ui.training.repository.TrainingRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class ProfileFragmentViewModel : BaseViewModel<Any>() {

    val mProfileResponse: MutableLiveData<List<ProfileEntity>> = MutableLiveData()
    var isloading: MutableLiveData<Boolean> = MutableLiveData()
    val imageUrl: MutableLiveData<String> = MutableLiveData()

    val showdialog = SingleLiveEvent<String>()



    fun getProfile(mProfileRequestModel: ProfileRequestModel) {
        // Set synchronously before the coroutine starts, so observers see the loading state even
        // before the repository call suspends.
        isloading.value = true
        viewModelScope.launch {
            try {
                val repsonse = ProfileRepository.getProfile(mProfileRequestModel)

                if (repsonse != null) {

                    // Logging is wrapped on its own so that a failure while reading or writing the
                    // log cannot abort handling of the real result; errorBody().string() reads the
                    // error stream, which can throw.
                    try {
                        Utils.appendLog("******GET PROFILE DETAILS********")
                        Utils.appendLog(mProfileRequestModel.toString())
                        Utils.appendLog(repsonse.code().toString())
                        Utils.appendLog(repsonse.body()?.toString())
                        Utils.appendLog(repsonse.errorBody()?.string())
                    } catch (jx: Exception) {
                        Utils.appendLog("catched0: " + jx.localizedMessage)
                    }


                    // These throws jump straight to the catch below, which turns the message into
                    // dialog text; for example, a 500 reply becomes "Network Error".
                    if (!repsonse.isSuccessful)
                        throw Exception("Network Error")

                    if (repsonse.body() == null)
                        throw Exception("Server Error")


                    // Only the literal "Y" counts as authorised; a missing commonEntity or flag
                    // makes the comparison false, so the server's message is thrown and shown
                    // instead.
                    if (repsonse.body()?.commonEntity?.isAuthourized.equals("Y")) {
                        mProfileResponse.value = repsonse.body()?.profileEntity
                        isloading.postValue(false)
                    } else {
                        throw Exception(repsonse.body()?.commonEntity?.message)
                    }
                } else{
                    // A null response means the repository produced no reply, so the spinner is
                    // cleared and the user is asked to retry.
                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                }

            } catch (e: Exception) {
                Utils.appendLog("catched1: " + e.localizedMessage)
                isloading.postValue(false)
                // A dropped connection raises IOException, which is mapped to a fixed offline
                // message; any other exception shows its own message.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }


    fun notificationReadStatus(model: NotificationReadStatus) {

        viewModelScope.launch {
            try {
                val repsonse = TrainingRepository.notificationReadStatus(model)
                if (repsonse != null) {
                    if (!repsonse.isSuccessful)
                        throw Exception("Network Error")

                    if (repsonse.body() == null)
                        throw Exception("Server Error")
                }
                else{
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


}
