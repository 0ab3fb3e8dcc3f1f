/*
 * Runs the network calls for a query-feedback detail screen through QueriesFeedbackRepository and
 * exposes their results as LiveData. Each of the three methods launches a coroutine in
 * viewModelScope, checks the Retrofit-style response and publishes its body to its own LiveData:
 * chat details, the send result or the delete result. All three share the isloading flag and the
 * showdialog event, which carries the text shown on any failure. No call order is required.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatDeleteReqModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryDTDetail
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.repository.QueriesFeedbackRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.IOException

class QueriesFeedbackDetailViewModel : ViewModel() {
    /**
     * Shared by all three calls, so when calls overlap, whichever finishes first sets it to false.
     */
    val isloading = MutableLiveData<Boolean>()
    val mQueryDtData = MutableLiveData<MutableList<QueryDTDetail>>()
    val mDeleteData = MutableLiveData<QueriesFeedbackChatResponseModel>()

    val mQueryHDData = MutableLiveData<QueriesFeedbackResponseModel>()
    val showdialog = SingleLiveEvent<String>()


    /**
     * Loads chat detail rows and publishes only the queryDTDetails list of the response body.
     */
    fun getQueriesChatData(model: QueriesFeedbackChatRequestModel) {
        // Uses setValue before launching, so the caller must be on the main thread.
        isloading.value = true
        viewModelScope.launch {
            try {
                val response = QueriesFeedbackRepository.getQueriesChatData(model)
                if (response != null) {
                    if (!response.isSuccessful)
                        // Thrown inside try, so the catch below turns these into dialog text such
                        // as "Network Error".
                        throw Exception("Network Error")
                    if(response.body() == null)
                        throw Exception("Server Error")

                    val chatResponse = response.body()
                    mQueryDtData.postValue(chatResponse?.queryDTDetails)
                    isloading.value = false
                } else {
                    isloading.value = false
                    showdialog.postValue("Please Try again")

                }
            } catch (e: Exception) {
                isloading.value = false
                // IOException from the repository call shows fixed "No Internet" text. Any other
                // exception shows its localizedMessage, which is "Network Error" or "Server Error"
                // for the exceptions thrown above.
                if(e is IOException){
                    showdialog.postValue("No Internet")
                }else{
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }




    /**
     * Sends a chat message as multipart form fields plus image parts and publishes the response
     * body to mQueryHDData.
     */
    fun sendFiles(
        Subject: RequestBody, DtId: RequestBody, AppName: RequestBody,
        AppVersion: RequestBody, DeviceType: RequestBody, Title: RequestBody, MenuCode: RequestBody,
        Query: RequestBody, OSVersion: RequestBody, DeviceId: RequestBody,
        DeviceName: RequestBody,
        OperationType: RequestBody,
        HdId: RequestBody,
        EmpId: RequestBody,
        EmpName: RequestBody,
        surveyImagesParts: ArrayList<MultipartBody.Part>
    ) {
        viewModelScope.launch {
            try {
                // Uses postValue inside the coroutine, unlike the other two methods, so the flag
                // is set asynchronously.
                isloading.postValue(true)
                val response = QueriesFeedbackRepository.sendChat(
                    Subject, DtId, AppName, AppVersion, DeviceType, Title, MenuCode,  Query, OSVersion, DeviceId,
                    DeviceName, OperationType, HdId, EmpId,EmpName,surveyImagesParts
                )
                // A response without a body, successful or not, goes to the retry branch. An
                // unsuccessful response that has a body still throws "Network Error".
                if (response != null && response.body() != null) {
                    // Cleared before the status checks, so it is already false if they throw.
                    isloading.postValue(false)
                    if (!response.isSuccessful)
                        throw Exception("Network Error")
                    if(response.body() == null)
                        throw Exception("Server Error")
                    mQueryHDData.postValue(response.body())
                } else{
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }
            } catch (e: Exception) {
                isloading.postValue(false)
                if(e is IOException){
                    showdialog.postValue("No Internet")
                }else{
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }

    /**
     * Deletes a chat entry and publishes the server's reply to mDeleteData, using the same error
     * handling as getQueriesChatData.
     */
    fun deleteChat(model: QueriesFeedbackChatDeleteReqModel) {
        isloading.value = true
        viewModelScope.launch {
            try {
                val response = QueriesFeedbackRepository.deleteChat(model)
                if (response != null) {
                    if (!response.isSuccessful)
                        throw Exception("Network Error")
                    if(response.body() == null)
                        throw Exception("Server Error")

                    // The null check above has already run, so !! cannot throw here.
                    mDeleteData.postValue(response.body()!!)
                    isloading.value = false
                } else {
                    isloading.value = false
                    showdialog.postValue("Please Try again")

                }
            } catch (e: Exception) {
                isloading.value = false
                if(e is IOException){
                    showdialog.postValue("No Internet")
                }else{
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }
}
