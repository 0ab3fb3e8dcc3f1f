/*
 * Fetches quick contact details through CovidRepository inside viewModelScope and exposes the
 * result only through a loading flag, a dialog message and the contact list. Unlike a bare success
 * check, the response must also carry an authorization flag of "Y" before any data is posted.
 * Every failure, whether transport, HTTP status, empty body or refused authorization, is funnelled
 * into the single catch, which clears loading and picks the dialog text.
 */
package com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.covid.model.ContactDetailsEntity
import com.melnelio.rio.seafarerportalandroid.ui.covid.model.QuickContactReqModel
import com.melnelio.rio.seafarerportalandroid.ui.covid.repository.CovidRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class QuickContactViewModel : BaseViewModel<Any>() {

    val isloading = MutableLiveData<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    var quickContactData = MutableLiveData<List<ContactDetailsEntity>>()


    /**
     * Loading is posted before launch, so observers can show progress before the coroutine starts.
     */
    fun getQuickContact(model: QuickContactReqModel) {
        isloading.postValue(true)
        viewModelScope.launch {
            try {
                val response = CovidRepository.getQuickContact(model)
                if (response != null) {
                    isloading.postValue(false)
                    // Logging has its own try so that a failure while reading the error body
                    // cannot skip the checks below.
                    try {
                        Utils.appendLog("******FETCH QUICK CONTACT********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())

                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }
                    // Unsuccessful and empty-body responses are thrown so the outer catch reports
                    // them as "Network Error" or "Server Error".
                    if (response.isSuccessful.not()) {
                        throw Exception("Network Error")
                    } else if (response.body() == null) {
                        throw Exception("Server Error")
                    } else {
                        // A null commonEntity also compares unequal to "Y", so it is rejected, and
                        // the server's message becomes the exception text shown in the dialog.
                        if (response.body()?.commonEntity?.isAuthourized == "Y") {
                            quickContactData.postValue(response.body()?.contactDetailsEntity)

                        } else {
                            throw Exception(response.body()?.commonEntity?.message)
                        }
                    }
                } else {
                    // A null result from the repository gets a generic retry message instead of an
                    // exception.
                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: " + e.localizedMessage)
                isloading.postValue(false)
                Log.e("Exception", e.localizedMessage ?: e.toString())
                // IOException maps to "No Internet"; other exceptions, including the authorization
                // failure above, show their own localized message, which can be null.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
                isloading.postValue(false)
            }
        }
    }

}
