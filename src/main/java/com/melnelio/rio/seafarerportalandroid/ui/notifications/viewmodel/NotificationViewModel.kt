/*
 * Runs notification network calls on viewModelScope and publishes their results through LiveData
 * for the UI to observe. Each method calls one NotificationRepository function and treats a null
 * response, an unsuccessful HTTP status or a null body as a failure, which becomes a message on
 * showdialog. The fetch and multiple-read paths also toggle isloading and write the request and
 * response to Utils.appendLog. isloading and showdialog are shared by all calls, so whichever call
 * finishes first clears the loading flag for all of them.
 */
package com.melnelio.rio.seafarerportalandroid.ui.notifications.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.MultipleNotificationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationUpdateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.notifications.repository.NotificationRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.coroutines.launch
import java.io.IOException

class NotificationViewModel : BaseViewModel<Any>() {

    val isloading = MutableLiveData<Boolean>()
    /**
     * Carries user-facing error text: "No Internet" for an IOException, "Please Try again" for a
     * null response, otherwise the exception's message, such as "Network Error" or "Server Error".
     */
    val showdialog = SingleLiveEvent<String>()
    val notificationEntity = MutableLiveData<List<NotificationEntity>>()
    val multipleNotificationRes = MutableLiveData<List<NotificationEntity>>()
    /**
     * Holds the commonEntity message from a successful setAsRead body; this can be null if the
     * body lacks that field.
     */
    val readStatus = MutableLiveData<String>()

    fun getNotifications(model: NotificationReqModel) {
        // Set synchronously with value before the coroutine starts, so the UI sees loading at
        // once; this requires calling the method on the main thread.
        isloading.value = true
        viewModelScope.launch {
            try {
                val response = NotificationRepository.getNotification(model)
                response?.apply {
                    // Logging has its own try so that a failure while reading or stringifying the
                    // response only logs "catched0" and does not abort result handling;
                    // errorBody().string() consumes that stream.
                    try {
                        Utils.appendLog("******FETCH NOTIFICATIONS********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(this.code().toString())
                        Utils.appendLog(this.body()?.toString())
                        Utils.appendLog(this.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: ${e.localizedMessage}")
                    }
                    // These throws land in the outer catch, whose else branch posts the message
                    // text, so a 500 status shows "Network Error" in the dialog.
                    if (!this.isSuccessful) throw Exception("Network Error")
                    if (this.body() == null) throw Exception("Server Error")
                    // postValue delivers asynchronously, so observers may see isloading turn false
                    // before the list arrives.
                    notificationEntity.postValue(this.body()?.notificationEntity)
                    isloading.value = false
                } ?: kotlin.run {
                    isloading.value = false
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                when (e) {
                    is IOException -> {
                        showdialog.postValue("No Internet")
                    }
                    else -> showdialog.postValue(e.localizedMessage)
                }
                Utils.appendLog("catched1: ${e.localizedMessage}")
                Log.e("Exception", e.localizedMessage ?: e.toString())
                // Cleared on every failure path, so the loading state cannot stay on after an
                // exception.
                isloading.value = false
            }
        }
    }

    /**
     * Unlike the other two calls, this one neither changes isloading nor logs, and it reports the
     * result through readStatus.
     */
    fun setAsRead(model: NotificationUpdateReqModel) {
        viewModelScope.launch {
            try {
                val response = NotificationRepository.setAsRead(model)
                response?.apply {
                    if (!this.isSuccessful) throw Exception("Network Error")
                    if (this.body() == null) throw Exception("Server Error")
                    readStatus.value = this.body()?.commonEntity?.message
                } ?: kotlin.run {
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                when (e) {
                    is IOException -> {
                        showdialog.postValue("No Internet")
                    }
                    else -> showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }

    /**
     * Follows the same steps as getNotifications, but publishes the returned list to
     * multipleNotificationRes.
     */
    fun multipleNotification(model: MultipleNotificationReqModel) {
        isloading.value = true
        viewModelScope.launch {
            try {
                val response = NotificationRepository.readMultipleNotification(model)
                response?.apply {
                    try {
                        Utils.appendLog("******MULTIPLE NOTIFICATION READ********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(this.code().toString())
                        Utils.appendLog(this.body()?.toString())
                        Utils.appendLog(this.errorBody()?.string())
                    }catch (e: Exception){
                        Utils.appendLog("catched0: ${e.localizedMessage}")
                    }
                    if (!this.isSuccessful) throw Exception("Network Error")
                    if (this.body() == null) throw Exception("Server Error")
                    multipleNotificationRes.postValue(this.body()?.notificationEntity)
                    isloading.value = false
                } ?: kotlin.run {
                    isloading.value = false
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                when (e) {
                    is IOException -> {
                        showdialog.postValue("No Internet")
                    }
                    else -> showdialog.postValue(e.localizedMessage)
                }
                Utils.appendLog("catched1: ${e.localizedMessage}")
                Log.e("Exception", e.localizedMessage ?: e.toString())
                isloading.value = false
            }
        }
    }

}
