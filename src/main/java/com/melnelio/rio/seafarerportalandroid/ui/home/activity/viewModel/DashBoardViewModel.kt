/*
 * Fetches dashboard data from DashBoardRespository in coroutines on viewModelScope, caches
 * successful results in ObjectBox by clearing each box and refilling it, and publishes results
 * through LiveData fields that the UI observes. All four requests follow the same path. A null
 * response posts "Please Try again". A missing body or a commonEntity.isAuthourized other than "Y"
 * is thrown as an exception. The catch block posts "No Internet" for IOException and the exception
 * message for anything else. All requests share the showdialog event, so messages from overlapping
 * calls arrive on one channel. Each method returns before its launched request finishes.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.activity.viewModel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.IndividualNotificationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.NotificationReminderRespModel
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.Reminder
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.respository.DashBoardRespository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSettingResModel
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent

import kotlinx.coroutines.launch

import java.io.IOException

class DashBoardViewModel : ViewModel() {

    /**
     * Reminders from fetchRemainderList when flag is true; the same list is also written to the
     * Reminder box.
     */
    private val reminderList: MutableLiveData<List<Reminder>> = MutableLiveData()
    /**
     * Reminders from fetchRemainderList when flag is false; these are never written to ObjectBox.
     */
    private val eTicketreminderList: MutableLiveData<List<Reminder>> = MutableLiveData()
    /**
     * Set to null on any exception in getIndividualNotification, so observers must handle a null
     * list.
     */
    private val mIndividualNotification: MutableLiveData<List<IndividualNotificationEntity>> = MutableLiveData()
    /**
     * Set with value, not postValue, which needs the main thread; viewModelScope launches on the
     * main dispatcher, so the write is allowed there.
     */
    private val mfeaturedData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Error text shared by every request in this class.
     */
    private val showdialog: SingleLiveEvent<String> = SingleLiveEvent()


    fun getReminderList(): MutableLiveData<List<Reminder>> {
        return reminderList
    }

    fun getETicketreminderList(): MutableLiveData<List<Reminder>> {
        return eTicketreminderList
    }

    fun getMfeaturedData(): SingleLiveEvent<Boolean> {
        return mfeaturedData
    }

    fun getShowdialog(): SingleLiveEvent<String> {
        return showdialog
    }

    /**
     * Only launches a coroutine and returns, so the caller does not wait for the features to be
     * stored.
     */
    suspend fun callFeatures(model: FeatureReqModel) {

        viewModelScope.launch {
            try {

                // The box is opened before the request, so ObjectBox must already be initialized
                // when this runs.
                var featureBox = ObjectBox.get().boxFor(FeatureEntity::class.java)


                var response =
                    DashBoardRespository.getFeatures(featureModel = model)
                if (response != null) {


                    // Unlike the other requests, isSuccessful is not checked here; a non-null body
                    // is enough to continue.
                    if (response.body() != null) {

                        if (response.body()?.commonEntity?.isAuthourized == "Y") {

                            // An empty feature list counts as a failure, and the cached features
                            // survive because removeAll runs only in the else branch.
                            if (response.body()?.featureEntity.isNullOrEmpty()) {
                                throw Exception("Network error2")
                            } else {
                                // Clearing before put makes the box mirror the latest server list
                                // instead of adding to older rows.
                                featureBox.removeAll()
                                featureBox.put(response.body()!!.featureEntity)
                                mfeaturedData.value = true
                                Log.e("objcount" ,featureBox.all.size.toString())
                            }

                        } else {
                            throw Exception("Network error1")
                        }
                    } else {
                        throw  Exception("Network Error")
                    }
                } else {
                    showdialog.postValue("Please Try again")
                }

            } catch (e: Exception) {
                // localizedMessage can be null, so toString is the fallback for the log text.
                Log.e("expetion fetaured",e.localizedMessage ?: e.toString())
                if(e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    // For errors other than IOException, the thrown text is shown; for example, an
                    // unauthorized reply shows "Network error1".
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }


    /**
     * Saves the settings to ObjectBox only. No LiveData reports success, so the UI hears of this
     * call only when it fails.
     */
    fun getNotificationDetails(notificationSettingReqModel: NotificationSettingReqModel) {

        viewModelScope.launch {

            try {

                val result =
                    DashBoardRespository.notificationSettings(notificationSettingReqModel)

                if (result != null) {
                    if (result.isSuccessful) {

                        if (result.body() != null) {


                            if (result.body()?.commonEntity?.isAuthourized == "Y") {

                                val notificationSettingBox = ObjectBox.get().boxFor(NotificationSetting::class.java)
                                notificationSettingBox.removeAll()
                                notificationSettingBox.put(result.body()?.notificationSettings)

                            } else {
                                // When authorization fails, the server's own message becomes the
                                // dialog text.
                                throw Exception(result.body()?.commonEntity?.message)
                            }
                        } else {
                            throw Exception("Server Error")
                        }

                    } else {
                        throw Exception("Network Error")
                    }
                } else {
                    showdialog.postValue("Please Try again")
                }

            } catch (e: Exception) {
                if(e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }

    /**
     * flag chooses the target. True replaces the Reminder box and posts to reminderList; false
     * posts only to eTicketreminderList. The method returns reminderList either way, so callers
     * passing false must observe getETicketreminderList instead.
     */
    fun fetchRemainderList(remainderList: NotificationSettingReqModel, flag: Boolean):LiveData<List<Reminder>> {

        viewModelScope.launch {

            try {

                val result =
                    DashBoardRespository.remainderList(remainderList)

                if (result != null) {
                    if (result.isSuccessful) {

                        if (result.body() != null) {


                            if (result.body()?.commonEntity?.isAuthourized == "Y") {

                               if(flag) {
                                   val reminderBox =
                                       ObjectBox.get().boxFor(Reminder::class.java)
                                   reminderBox.removeAll()
                                   // The cache is replaced before the list is posted, so observers
                                   // that read the box on update see the new rows.
                                   reminderBox.put(result.body()?.reminderList)

                                   reminderList.postValue(result.body()?.reminderList)
                               }else{

                                   eTicketreminderList.postValue(result.body()?.reminderList)
                               }

                            } else {
                                throw Exception(result.body()?.commonEntity?.message)
                            }
                        } else {
                            throw Exception("Server Error")
                        }

                    } else {
                        throw Exception("Network Error")
                    }
                } else {
                    showdialog.postValue("Please Try again")
                }

            } catch (e: Exception) {
                if(e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }

        return reminderList
    }


    /**
     * Returns mIndividualNotification at once; its value changes only when the launched request
     * completes or fails.
     */
    fun getIndividualNotification(model: IndividualNotificationReqModel):MutableLiveData<List<IndividualNotificationEntity>> {

        viewModelScope.launch {

            try {

                var result = DashBoardRespository.getIndividualNotificationCount(model= model)

                if(result != null) {
                    if (result.body() != null) {
                        if (result.body()?.commonEntity?.isAuthourized == "Y") {
                            // Only null is rejected here, so an empty list is still stored and
                            // posted.
                            if (result.body()?.individualNotificationEntity != null) {

                                var notificationCountBox = ObjectBox.get().boxFor(IndividualNotificationEntity::class.java)
                                notificationCountBox.removeAll()
                                // removeAll followed by put keeps exactly one copy of the latest
                                // entities in the box.
                                notificationCountBox.put(result.body()?.individualNotificationEntity)

                                mIndividualNotification.postValue(result.body()?.individualNotificationEntity)


                            } else {
                                throw Exception("Network Error")
                            }
                        } else {
                            throw Exception("Network Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }

                }else{
                    showdialog.postValue("Please Try again")
                }

            }catch (e :Exception){

                // Posting null tells observers the request failed. A null response takes the else
                // branch above instead, so it does not clear this LiveData.
                mIndividualNotification.postValue(null)

                // IOException signals a transport failure, which the user sees as "No Internet".
                if(e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }


            }


        }
        return mIndividualNotification
    }


}
