/*
 * Drives the payslip chat screen by running repository calls inside viewModelScope and publishing
 * the results through LiveData and single-shot events. Every method treats a null response as a
 * retry prompt. It throws on a missing body or on a commonEntity whose isAuthourized is not "Y",
 * and its catch turns any exception into showdialog text, with IOException mapped to "No
 * Internet". Fetch and insert share chatList, so a successful insert replaces the shown remarks
 * with the list the server returns. getChatDetails and readNotification return their LiveData at
 * once, and the value arrives later when the coroutine posts it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsResponse
import com.melnelio.rio.seafarerportalandroid.ui.chat.respository.ChatRespository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipChatInsertReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipChatReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipRemark
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.repository.PayslipRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent

import java.io.IOException

import kotlinx.coroutines.launch

class PayslipChatViewModel : BaseViewModel<Any>() {

    /**
     * Backing store returned by getChatDetails. The catch blocks of both fetchPaySlipChatList and
     * getChatDetails post null here, so observers must handle a null value.
     */
    private val mChatEntity = MutableLiveData<ChatDetailsResponse>()
    /**
     * Set only by insertPayslipChat, to "Success" or "Failed"; as plain MutableLiveData it keeps
     * the last state for new observers.
     */
    val mInsertChatState = MutableLiveData<String>()
    val chatList = MutableLiveData<List<PayslipRemark>>()
    val readNotifSuccess = SingleLiveEvent<String>()
    /**
     * Posted true before the fetch and insert calls and false on each exit path of those two
     * methods.
     */
    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()

    fun fetchPaySlipChatList(model: PayslipChatReqModel) {

        println("jsonnnnnnnnnnnn" + Gson().toJson(model))
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = PayslipRepository.fetchPaySlipChatList(model)
                // A null response means the repository produced nothing, so the dialog is shown
                // directly without throwing.
                if (response != null) {
                    isloading.postValue(false)
                    if (response.body() == null) {
                        throw Exception("Network Error")
                    }

                    // A null commonEntity also fails this check, since null is not "Y". The thrown
                    // text, such as "Network error1", becomes the dialog message in the catch.
                    if (response.body()?.commonEntity?.isAuthourized != "Y") {
                        throw Exception("Network error1")
                    }

                    // payslipRemarks is posted as is, even when it is null.
                    chatList.postValue(response.body()?.payslipRemarks)
                } else {
                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                }

            } catch (e: Exception) {
                isloading.postValue(false)
                // A chat-list failure also clears mChatEntity, which getChatDetails observers will
                // see as null.
                mChatEntity.postValue(null)
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }


    fun getChatDetails(model: ChatDetailsReqModel): LiveData<ChatDetailsResponse> {

        println("jsonnnnnnnnnnnn" + Gson().toJson(model))
        viewModelScope.launch {
            try {
                val response = ChatRespository.getContractDetails(model)
                if (response != null) {
                    if (response.body() == null) {
                        throw Exception("Network Error")
                    }

                    if (response.body()?.commonEntity?.isAuthourized != "Y") {
                        throw Exception("Network error1")
                    }

                    // isNullOrEmpty rejects both a missing and an empty chatEntity.
                    if (response.body()?.chatEntity.isNullOrEmpty()) {
                        throw Exception("Network error1")
                    }

                    // The whole response body is posted, not only chatEntity.
                    mChatEntity.postValue(response.body())
                } else {
                    showdialog.postValue("Please Try again")
                }

            } catch (e: Exception) {
                mChatEntity.postValue(null)
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
        // Returned before the coroutine completes; each call returns the same instance.
        return mChatEntity
    }

    fun insertPayslipChat(model: PayslipChatInsertReqModel) {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = PayslipRepository.insertPayslipChat(model)
                if (response != null) {
                    if (response.body() == null) {
                        throw Exception("Network Error")
                    }

                    if (response.body()?.commonEntity?.isAuthourized != "Y") {
                        throw Exception("Network error1")
                    }

                    mInsertChatState.postValue("Success")
                    // The insert reply carries the refreshed remarks, so chatList updates without
                    // a separate fetch call.
                    chatList.postValue(response?.body()?.payslipRemarks)
                    isloading.postValue(false)
                } else {
                    isloading.postValue(false)
                    mInsertChatState.postValue("Failed")
                    showdialog.postValue("Please Try again")
                }

            } catch (e: Exception) {
                isloading.postValue(false)
                mInsertChatState.postValue("Failed")
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }

    fun readNotification(model: NotifReadReqModel): LiveData<String> {

        viewModelScope.launch {
            try {

                val response = HomeRespository.readNotification(model)
                if (response != null) {

                    // Only this method checks the HTTP status; a non-2xx reply throws "Network
                    // Error".
                    if (!response.isSuccessful) {
                        throw Exception("Network Error")
                    }

                    if (response.body() == null) {
                        throw Exception("Server Error")
                    }
                    // If isAuthourized is null, equals returns false and control reaches the else
                    // branch.
                    if (response.body()?.commonEntity?.isAuthourized.equals("Y")) {
                        readNotifSuccess.postValue("success")
                    } else {
                        // The server's own message becomes the dialog text; if that message is
                        // null, the dialog receives null.
                        throw Exception(response.body()?.commonEntity?.message)
                    }
                } else {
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
        // Returns the event object that the coroutine later fills with "success".
        return readNotifSuccess
    }
}
