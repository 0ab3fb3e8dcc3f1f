/*
 * Loads notification settings and reminder lists through ProfileRepository inside viewModelScope,
 * publishing results through LiveData and loading state and error text through the two event
 * fields both fetches share. getNotificationDetails replaces the local ObjectBox store of
 * NotificationSetting with the server's list before publishing it. getNotification republishes
 * that store without any network call, so it shows only what an earlier authorised fetch saved.
 * Failures become dialog text: IOException gives "No Internet", other exceptions their own
 * message.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.Reminder
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.repository.ProfileRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.Box
import kotlinx.coroutines.launch
import java.io.IOException

class NotificationSettingViewModel : BaseViewModel<Any>() {

    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    /**
     * Fed both by the network fetch and by the local read in getNotification.
     */
    val notificationResponse = MutableLiveData<List<NotificationSetting>>()
    val reminderList = MutableLiveData<List<Reminder>>()

    fun getNotificationDetails(notificationSettingReqModel: NotificationSettingReqModel) {

        viewModelScope.launch {
            try {

                isloading.value = true
                // A null result skips the checks below and goes to the run block, which shows
                // "Please Try again".
                val getData = ProfileRepository.notificationSettings(notificationSettingReqModel)
                getData?.let { response ->

                    isloading.value = false
                    // A non-2xx status throws, so the catch below shows "Network Error" as the
                    // dialog text.
                    if (response.isSuccessful) {

                        if (response.body() != null) {

                            // Only "Y" counts as authorised; any other value throws with the
                            // server's message, which becomes the dialog text.
                            if (response.body()?.commonEntity?.isAuthourized == "Y") {

                                // Cache the settings locally before publishing them
                                val notificationBox: Box<NotificationSetting> =
                                    ObjectBox.get().boxFor(NotificationSetting::class.java)
                                // Clearing the box before put leaves only the latest server list
                                // stored, so settings the server no longer returns are dropped
                                // from the store.
                                notificationBox.removeAll()
                                notificationBox.put(response.body()?.notificationSettings)


                                notificationResponse.value = response.body()?.notificationSettings
                            } else throw Exception(response.body()?.commonEntity?.message)
                        } else throw Exception("Server Error")
                    } else throw Exception("Network Error")
                } ?: run {
                    isloading.value = false
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                // The loading flag is reset here because a throw can skip the earlier reset.
                isloading.value = false
                if (e is IOException) showdialog.postValue("No Internet")
                else showdialog.postValue(e.localizedMessage)
            }
        }
    }

    fun fetchRemainderList(remainderList: NotificationSettingReqModel) {

        viewModelScope.launch {
            try {

                isloading.value = true
                val getData = ProfileRepository.remainderList(remainderList)
                getData?.let { response ->

                    isloading.value = false
                    // Logging has its own try so a failure while logging, such as reading the
                    // error body, cannot stop the response handling below.
                    try {
                        Utils.appendLog("******FETCH REMINDER LIST********")
                        Utils.appendLog("$remainderList")
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: ${e.localizedMessage}")

                    }
                    if (response.isSuccessful) {

                        if (response.body() != null) {

                            // A body with no reminder list publishes null rather than leaving the
                            // previous list in place.
                            if (response.body()?.reminderList != null) {

                                reminderList.value = response.body()?.reminderList
                            } else {
                                reminderList.value = null
                            }
                        } else throw Exception("Server Error")
                    } else throw Exception("Network Error")
                } ?: run {
                    isloading.value = false
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")
                isloading.value = false
                if (e is IOException) showdialog.postValue("No Internet")
                else showdialog.postValue(e.localizedMessage)
            }
        }
    }

    /**
     * Reads every stored setting on the calling thread and sets the value directly, so with
     * LiveData it must run on the main thread; an empty store publishes an empty list.
     */
    fun getNotification() {

        val userProfileBox: Box<NotificationSetting> =
            ObjectBox.get().boxFor(NotificationSetting::class.java)

        userProfileBox?.let {
            notificationResponse.value = it.all
        }
    }
}
