/*
 * Fetches chat details, sends a chat message and marks a notification read, each in its own
 * viewModelScope coroutine that reports through a holder it returns at once. Every call follows
 * the same path: log the request with Utils.appendLog, call ChatRespository, require a body whose
 * commonEntity.isAuthourized is exactly "Y", then post the result. Failures go to showdialog as
 * "No Internet" for an IOException, or otherwise the exception's message. The holders are fields
 * shared by every call, so repeated calls post into the same objects that observers already watch.
 */
package com.melnelio.rio.seafarerportalandroid.ui.chat.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsResponse
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.InsertChatModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.respository.ChatRespository
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.query.QueryBuilder.StringOrder

import kotlinx.coroutines.launch

import java.io.IOException

class ChatDetailsViewModel : ViewModel() {

    /**
     * Holds the latest chat details, or null after a failed fetch.
     */
    private val mChatEntity = MutableLiveData<ChatDetailsResponse>()
    /**
     * Receives "Success" or "Failed" for each send; being a SingleLiveEvent, one post is handled
     * as one event.
     */
    private val mInsertChatState = SingleLiveEvent<String>()
    private val readNotifSuccess= SingleLiveEvent<String>()
    private val showdialog = SingleLiveEvent<String>()

    fun getReadNotifSuccess():SingleLiveEvent<String> = readNotifSuccess

    fun getShowdialog(): SingleLiveEvent<String> {
        return showdialog
    }


    /**
     * Returns mChatEntity before the request finishes, and the value arrives later by postValue. A
     * null response from the repository posts nothing at all.
     */
    fun getChatDetails(model: ChatDetailsReqModel): LiveData<ChatDetailsResponse> {

        println("jsonnnnnnnnnnnn" + Gson().toJson(model))
        viewModelScope.launch {
            try {
                Utils.appendLog("******FETCH CHAT DETAILS********")
                Utils.appendLog(model.toString())
            } catch (e: Exception) {

            }


            try{
                val response = ChatRespository.getContractDetails(model)
                if (response != null) {
                    try{
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        // Reading errorBody as a string can throw. Any logging failure is only
                        // logged as "catched0" and does not stop the checks below.
                        Utils.appendLog(response.errorBody()?.string())
                    }catch (e:Exception){
                        Utils.appendLog("catched0: "+e.localizedMessage)
                    }
                    // A missing body, or an isAuthourized other than "Y", throws into the outer
                    // catch, which posts null and shows the message, for example "Network error1".
                    if (response.body() == null) throw Exception("Network Error")
                    if (response.body()?.commonEntity
                            ?.isAuthourized != "Y"
                    ) throw Exception("Network error1")

                    // An empty or null chatEntity posts null, and then the body is posted right
                    // after. The body is the last value posted, so that is the value the holder
                    // keeps.
                    if (response.body()?.chatEntity.isNullOrEmpty()) {
                        mChatEntity.postValue(null)
                    }

                    mChatEntity.postValue(response.body())

                }
            }catch (e:Exception){
                Utils.appendLog("catched1: "+e.localizedMessage)
                mChatEntity.postValue(null)
                if (e is IOException){
                    getShowdialog().postValue("No Internet")
                }else{
                    getShowdialog().postValue(e.localizedMessage)
                }
            }
        }

        return mChatEntity
    }


    fun InsertChat(model: InsertChatModel): SingleLiveEvent<String> {
        viewModelScope.launch {
            try {



                try {
                    Utils.appendLog("******SAVE CHAT********")
                    Utils.appendLog(model.toString())
                } catch (e: Exception) {

                }


                // Looks up stored feature rows whose Code matches the notify flag, ignoring case.
                // If the box is null, the query chain yields null, no request is sent and nothing
                // is posted.
                val fedbox = ObjectBox.get().boxFor(FeatureEntity::class.java)
                val featureEntities =
                    fedbox?.query()?.equal(FeatureEntity_.Code, "SF_CHAT_NOTFY_ENABLE", StringOrder.CASE_INSENSITIVE)
                        ?.build()
                        ?.find()

                // Without a feature box no request is sent
                val response = if (featureEntities == null) {
                    null
                } else if (featureEntities.size > 0) {
                    ChatRespository.getInsertChatModel(model)
                } else {
                    ChatRespository.getInsertChat(model)
                }



                if (response != null) {
                    try{
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    }catch (e:Exception){
                        Utils.appendLog("catched0: "+e.localizedMessage)
                    }

                    if (response.body() == null) throw Exception("Network Error")
                    // This response type spells the field CommonEntity, and it needs the same "Y"
                    // check as the fetch.
                    if (response.body()?.CommonEntity
                            ?.isAuthourized != "Y"
                    ) throw Exception("Network error1")

                    mInsertChatState.postValue("Success")
                }

            } catch (e: Exception) {
                Utils.appendLog("catched1: "+e.localizedMessage)
                mInsertChatState.postValue("Failed")
                if (e is IOException){
                    getShowdialog().postValue("No Internet")
                }else{
                    getShowdialog().postValue(e.localizedMessage)
                }


            }
        }

        return mInsertChatState
    }


    /**
     * Only "success" is ever posted to the returned holder. Every failure is reported through
     * showdialog instead.
     */
    fun readNotification(model:NotifReadReqModel):LiveData<String>{
        viewModelScope.launch {
            try {
                val response = ChatRespository.readNotification(model)
                if (response != null) {

                    // Unlike the other two calls, a non-2xx status fails first as "Network Error",
                    // before the body is checked.
                    if (!response.isSuccessful) throw Exception("Network Error")
                    if (response.body() == null) throw Exception("Server Error")

                    if (response.body()?.commonEntity
                            ?.isAuthourized != "Y"
                    ) throw Exception(response.body()?.commonEntity?.message)
                    getReadNotifSuccess().postValue("success")

                }else{
                    // A null response shows a retry prompt here, while the other two methods stay
                    // silent in that case.
                    getShowdialog().postValue("Please Try again")
                }
            } catch (e: Exception) {
                if (e is IOException){
                    getShowdialog().postValue("No Internet")
                }else{
                    getShowdialog().postValue(e.localizedMessage)
                }
            }
        }
        return readNotifSuccess
    }

}
