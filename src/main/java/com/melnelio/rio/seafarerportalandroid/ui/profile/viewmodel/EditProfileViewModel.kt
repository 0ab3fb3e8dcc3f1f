/*
 * Backs a profile editing screen by loading countries from the local ObjectBox store and calling
 * ProfileRepository for airports, states, profile details and profile updates. Each network method
 * sets isloading to true before launching a viewModelScope coroutine, then publishes the result to
 * its own LiveData or a message to showdialog. Failures all travel the same way: the code throws
 * an Exception whose message becomes the dialog text, and an IOException maps to "No Internet". A
 * reply counts as accepted only when commonEntity.isAuthourized equals "Y"; any other value shows
 * the server's message instead.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CountryEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Airport
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DomesticAirportResMoel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.RelationRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.StateEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.StateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.repository.ProfileRepository
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Observers read the list and entity fields below; isloading and showdialog carry progress and
 * error text for every request method.
 */
class EditProfileViewModel : BaseViewModel<Any>() {

    var objCountryEntity = MutableLiveData<List<CountryEntity>>()
    var mStateList = MutableLiveData<List<StateEntity>>()
    val mProfileResponse = MutableLiveData<List<ProfileEntity>>()
    val mUpdateResponse = MutableLiveData<CommonEntity>()
    /**
     * Set to true synchronously at the start of each request, and posted false on each completion
     * path of that request, whether it succeeds, gets a null response or throws.
     */
    val isloading = SingleLiveEvent<Boolean>()
    /**
     * Holds the text the screen shows as a dialog, either a fixed string or an exception's
     * localized message.
     */
    val showdialog = SingleLiveEvent<String>()
    var airport = MutableLiveData<List<Airport>>()

    /**
     * Reads every stored CountryEntity synchronously and assigns it with value, so it must be
     * called on the main thread; if boxFor yields null the LiveData is left unchanged.
     */
    fun getCountryList() {
        val box = ObjectBox.get().boxFor(CountryEntity::class.java)
        box?.let {
            objCountryEntity.value = it.all
        }
    }

    /**
     * Fetches the airport list, replaces the cached Airport rows with it and then publishes the
     * same list.
     */
    fun getDomesticAirport(mRelationRequestModel: RelationRequestModel) {
        isloading.value = true
        viewModelScope.launch {
            try {
                val mResponse: Response<*>? =
                    ProfileRepository.getDomesticAirport(mRelationRequestModel)
                if (mResponse != null) {
                    if (mResponse.isSuccessful) {
                        if (mResponse.body() != null) {
                            val box = ObjectBox.get().boxFor(Airport::class.java)
                            // Clearing the box first means the cache holds only the latest server
                            // list, not old rows mixed with new ones.
                            box.removeAll()
                            box.put()
                            // A null airportList fails the !! here, before anything is stored or
                            // published, and that NullPointerException reaches the catch below.
                            box.put((mResponse.body() as DomesticAirportResMoel?)?.airportList!!)
                            airport.value = (mResponse.body() as DomesticAirportResMoel?)?.airportList!!
                            isloading.postValue(false)
                        } else {
                            // Thrown messages such as this one become the dialog text in the catch
                            // block.
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }
                } else {
                    // A null response throws nothing; it just ends loading and asks the user to
                    // retry.
                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                Log.e("Exception", e.localizedMessage ?: e.toString())
                isloading.postValue(false)
                // An IOException from the repository call shows "No Internet"; any other exception
                // shows its own message.
                if (e is IOException) showdialog.postValue("No Internet")
                else
                    showdialog.postValue(e.localizedMessage)
            }
        }

    }

    /**
     * Normalises the location ids, logs the request and response, then submits the update and
     * publishes the server's CommonEntity.
     */
    fun upateProfile(mEditProfileReqModel: EditProfileReqModel) {
        isloading.value = true
        // An empty LocalState forces localStateId to empty as well, so the request never carries a
        // state id without a state name; the same rule holds for country just below.
        if (mEditProfileReqModel.LocalState.equals(""))
            mEditProfileReqModel.localStateId = ""

        if (mEditProfileReqModel.LocalCountry.equals(""))
            mEditProfileReqModel.localCountryId = ""

        viewModelScope.launch {
            try {
                // Logging sits in its own try so a failure to write the log cannot stop the update
                // call.
                try {
                    Utils.appendLog("******UPDATE PROFILE********")
                    Utils.appendLog(mEditProfileReqModel.toString())
                } catch (e: Exception) {

                }
                var mresponse =
                    ProfileRepository.updateProfile(mEditProfileReqModel)
                if (mresponse != null) {
                    // The status code, body and error body are logged before the success checks,
                    // so failed replies are recorded too.
                    try {
                        Utils.appendLog(mresponse.code().toString())
                        Utils.appendLog(mresponse.body()?.toString())
                        Utils.appendLog((mresponse.errorBody())?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }
                    if (mresponse.isSuccessful) {
                        if (mresponse.body() != null) {
                            // The update is accepted only for "Y"; otherwise the server's message
                            // is thrown and shown.
                            if (mresponse.body()?.commonEntity?.isAuthourized.equals(
                                    "Y"
                                )
                            ) {
                                // Assigning with value is allowed here because viewModelScope runs
                                // on the main dispatcher.
                                mUpdateResponse.value = mresponse.body()?.commonEntity
                                isloading.postValue(false)
                            } else {
                                throw Exception(mresponse.body()?.commonEntity?.message)
                            }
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
                Utils.appendLog("catched1: " + e.localizedMessage)
                if (e is IOException) showdialog.postValue("No Internet")
                else showdialog.postValue(e.localizedMessage)

                isloading.postValue(false)
            }
        }
    }

    /**
     * Fetches states for the given request and posts the stateEntity list when the server
     * authorises the call.
     */
    fun getStateList(model: StateReqModel) {
        isloading.value = true
        viewModelScope.launch {
            try {
                var mresponse = ProfileRepository.getStateList(model)
                if (mresponse != null) {
                    if (mresponse.isSuccessful) {
                        if (mresponse.body() != null) {
                            if (mresponse.body()!!.commonEntity?.isAuthourized.equals(
                                    "Y"
                                )
                            ) {

                                mStateList.postValue(
                                    mresponse.body()!!.stateEntity
                                )
                                isloading.postValue(false)
                            } else {
                                // A null server message still reaches the catch, which then posts
                                // a null dialog text.
                                throw Exception(mresponse.body()?.commonEntity?.message)
                            }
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
                // This catch does not log, unlike the other request methods.
                if (e is IOException) showdialog.postValue("No Internet")
                else
                    showdialog.postValue(e.localizedMessage)
                isloading.postValue(false)
            }
        }
    }

    /**
     * Checks the fields in a fixed order and posts only the first problem. For example, with both
     * city and mobile empty, only "Enter city " is shown. It returns true only when all seven
     * fields are non-empty.
     */
    private fun validateFields(model: EditProfileReqModel): Boolean {
        if (model.localcity.equals("")) {
            showdialog.postValue("Enter city ")
            return false
        } else if (model.localCountryId.equals("")) {
            showdialog.postValue("Select country")
            return false
        } else if (model.localStateId.equals("")) {
            showdialog.postValue("Select state")
            return false
        } else if (model.localPIN.equals("")) {
            showdialog.postValue("Enter pincode")
            return false
        } else if (model.localPhone1.equals("")) {
            showdialog.postValue("Enter primary phone number")
            return false
        } else if (model.localPhone2.equals("")) {
            showdialog.postValue("Enter second phone number")
            return false
        } else if (model.localMobile.equals("")) {
            showdialog.postValue("Enter mobile number")
            return false
        } else {
            return true
        }
    }

    /**
     * Loads the profile details and publishes the profileEntity list, with the same logging and
     * authorisation checks as upateProfile.
     */
    fun getProfile(mProfileRequestModel: ProfileRequestModel) {
        isloading.value = true
        viewModelScope.launch {
            try {
                try {
                    Utils.appendLog("******GET PROFILE DETAILS********")
                    Utils.appendLog(mProfileRequestModel.toString())
                } catch (e: Exception) {

                }
                val response = ProfileRepository.getProfile(mProfileRequestModel)
                if (response != null) {
                    try {
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog((response.errorBody())?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()?.commonEntity?.isAuthourized.equals(
                                    "Y"
                                )
                            ) {

                                mProfileResponse.value = response.body()?.profileEntity
                                isloading.postValue(false)
                            } else {
                                throw Exception(response.body()?.commonEntity?.message)
                            }
                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }
                } else {
                    // Unlike the other methods, a null response here is thrown as "No Internet",
                    // so it takes the shared catch path.
                    isloading.postValue(false)
                    throw Exception("No Internet")
                }
            } catch (e: Exception) {
                // Every failure is logged with a "catched1" prefix before any dialog text is
                // posted.
                Utils.appendLog("catched1: " + e.localizedMessage)
                isloading.postValue(false)
                showdialog.postValue("Please Try again")
                // The final text chooses between "No Internet" for an IOException and the
                // exception's own message.
                if (e is IOException) showdialog.postValue("No Internet") else showdialog.postValue(
                    e.localizedMessage
                )
            }
        }
    }
}
