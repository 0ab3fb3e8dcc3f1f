/*
 * Runs a logout request on the view model's coroutine scope and reports progress and outcome
 * through three one-shot observable fields: a loading flag, a dialog message and the response
 * body. The screen observes these fields and calls logout with a request model; the loading flag
 * goes true before the call and back to false on every outcome.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel

import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.LogoutReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.repository.ProfileRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import java.io.IOException

class SettingsFragmentViewmodel() : BaseViewModel<Any>() {
    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    val logoutResponse = SingleLiveEvent<String>()

    fun logout(model: LogoutReqModel) {
        viewModelScope.launch {
            try {
                isloading.value = true
                // A null result, rather than an exception, counts as a failed call and shows the
                // retry message.
                val data = ProfileRepository.logout(model)
                if (data != null) {
                    isloading.value = false
                    logoutResponse.value = data.body()
                } else {
                    isloading.value = false
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                isloading.value = false
                // Network failures arrive as IOException and get a fixed message; any other
                // exception shows its own localized message.
                if (e is IOException)
                    showdialog.postValue("No Internet")
                else showdialog.postValue(e.localizedMessage)
            }
        }
    }
}
