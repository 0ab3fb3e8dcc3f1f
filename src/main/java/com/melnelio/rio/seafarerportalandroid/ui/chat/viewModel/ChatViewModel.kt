/*
 * Backs the chat screen by loading the contact list and marking notifications as read, each
 * through a repository call in a coroutine on viewModelScope. Both public methods start their
 * coroutine and return a LiveData at once, and the coroutine fills it later. Failures from either
 * call go to the shared showdialog event: an IOException shows "No Internet" and any other
 * exception shows its message. Only getContactList updates isloading and errorMessage.
 */
package com.melnelio.rio.seafarerportalandroid.ui.chat.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListReqModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListResponse
import com.melnelio.rio.seafarerportalandroid.ui.chat.respository.ChatRespository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotificationResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class ChatViewModel : ViewModel() {
    /**
     * Backing list that getContactList returns. The same instance comes back on every call, so
     * repeated fetches feed one observer stream. It is set to null on failure.
     */
    private val mFeedbackDetail = MutableLiveData<List<ContactListResponse.Contact>>()

    var isloading = MutableLiveData<Boolean>()
    var errorMessage = MutableLiveData<Boolean>()

     val readNotifSuccess :SingleLiveEvent<String> = SingleLiveEvent()
    val showdialog :SingleLiveEvent<String> = SingleLiveEvent()


    fun getContactList(model: ContactListReqModel): LiveData<List<ContactListResponse.Contact>> {
        isloading.postValue(true)

        viewModelScope.launch {
            // Logging has its own try, so a logging failure never stops the fetch.
            try {
                Utils.appendLog("******FETCH CHAT CONTACT/USER LIST********")
                Utils.appendLog(model.toString())
            } catch (Ex: Exception) {
            }
            try {

                // When the repository returns null, the catch block stops loading and shows a dialog.
                val result: Response<ContactListResponse>? = ChatRespository.getContractList(model)
                if (result != null) {
                    try {
                        Utils.appendLog(result.code().toString())
                        Utils.appendLog(result.body()?.toString())
                        Utils.appendLog(result.errorBody()?.string())
                    } catch (e: java.lang.Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)

                    }
                    // A missing body goes to the catch block below with "Network Error".
                    if(result.body()==null) throw Exception("Network Error")
                    val isAuthorized: String? = result.body()?.commonEntity?.isAuthourized
                    // Only the exact value "Y" counts as authorized. Null or any other value
                    // throws.
                    if (isAuthorized == "Y") {

                        if(result.body()?.contactList == null || result.body()?.contactList?.isEmpty() == true){
                            mFeedbackDetail.postValue(null)
                        }
                        mFeedbackDetail.postValue(result.body()?.contactList)
                        // viewModelScope resumes on the main dispatcher, so setting the value
                        // directly is allowed here.
                        isloading.value = false
                    } else throw Exception("Network error")
                } else throw Exception("Please Try again")
            } catch (e: Exception) {
                Utils.appendLog("catched1: " + e.localizedMessage)

                // On any failure the list becomes null, loading turns off and errorMessage is set
                // to true.
                mFeedbackDetail.postValue(null)
                isloading.postValue(false)
                errorMessage.value = true
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)

                }

            }
        }

        // Returned before the coroutine finishes, so the contacts arrive later through
        // observation.
        return mFeedbackDetail
    }
    fun readNotification(model: NotifReadReqModel): LiveData<String> {
        viewModelScope.launch {
            try {
                val result: Response<NotificationResponseModel>? =  HomeRespository.readNotification(model)
                if (result != null) {
                    // A response with a non-2xx code throws "Network Error".
                    val isSuccessful: Boolean = result.isSuccessful
                    if (isSuccessful){
                        if(result.body() == null) throw Exception("Server Error")
                        else{
                            val isAuthorized = result.body()?.commonEntity?.isAuthourized
                            if (isAuthorized == "Y") {
                                readNotifSuccess.postValue("success")
                            } else {
                                // The server's message becomes the exception text, which the catch
                                // block shows in the dialog.
                                val msg = result.body()?.commonEntity?.message
                                throw Exception(msg)
                            }
                        }
                    }
                    else throw Exception("Network Error")
                } else {
                    // A null response shows the dialog directly, without going through the catch
                    // block.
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
        // Returns the shared event, which receives "success" only after an authorized reply.
        return readNotifSuccess
    }


}
