/*
 * Posts the result of marking a notification as read to one-shot LiveData events. readNotification
 * starts a coroutine in viewModelScope and calls HomeRespository.readNotification. Success goes to
 * readNotifSuccess as "success", and every failure becomes a message on showdialog. Callers get
 * readNotifSuccess back straight away, before the request finishes.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent

import java.io.IOException

import kotlinx.coroutines.launch

class AddBenificiaryViewModelv1 : ViewModel(){
    val readNotifSuccess=SingleLiveEvent<String>()
    val isloading=SingleLiveEvent<Boolean>()
    val showdialog=SingleLiveEvent<String>()
    val status=SingleLiveEvent<String>()
    val iseditable=SingleLiveEvent<Boolean>()
    val beneficiaryadded=SingleLiveEvent<String>()

    /**
     * Returns readNotifSuccess at once and fills it later, so a caller that wants failures must
     * observe showdialog as well.
     */
    fun readNotification(model: NotifReadReqModel): LiveData<String> {
        viewModelScope.launch {
            try {

                val response = HomeRespository.readNotification(model)
                if (response != null) {
                    if (response.isSuccessful) {
                        val result = response.body()
                        if (result != null) {
                            // Only an authorised flag of exactly "Y" counts as success. Any other
                            // value, including a null commonEntity, throws with the server's
                            // message, which the catch turns into a dialog.
                            if (result.commonEntity?.isAuthourized == "Y") {
                                readNotifSuccess.postValue("success")
                            } else {
                                throw Exception(result.commonEntity?.message)
                            }
                        } else {
                            throw Exception("Server Error")
                        }

                    } else {
                        throw Exception("Network Error")
                    }
                } else {
                    // A null response is reported straight away without throwing, so it never
                    // reaches the catch.
                    showdialog.postValue("Please Try again")
                }

            } catch (e: Exception) {
                // An IOException shows the fixed "No Internet" text. Every other exception,
                // including those thrown above, shows its own message.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }

            }
        }
        return readNotifSuccess
    }
}
