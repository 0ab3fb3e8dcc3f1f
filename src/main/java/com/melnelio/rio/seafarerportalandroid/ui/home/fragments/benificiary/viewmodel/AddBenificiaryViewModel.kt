/*
 * Backs an add-beneficiary screen with two network calls whose outcomes are delivered through
 * observable fields rather than return values. verifyswiftcode sends the code already held in
 * swiftcode through BeneficiaryRepository and posts the first returned bank to swiftcoderesult;
 * readNotification posts "success" through HomeRespository. Both send failure text to the shared
 * showdialog, and only the swift check drives isloading. Failures are raised as exceptions so one
 * catch block per call maps them to dialog text.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.ValidateSwiftReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.repository.BeneficiaryRepository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class AddBenificiaryViewModel:ViewModel() {
    val readNotifSuccess = SingleLiveEvent<String>()
    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    val status = SingleLiveEvent<String>()
    /**
     * Unlike the event fields, a MutableLiveData keeps the last verified bank for later observers.
     */
    val swiftcoderesult = MutableLiveData<BankEntity>()
    /**
     * Must be set before verifyswiftcode runs; it is the only input that method reads.
     */
    var swiftcode: SingleLiveEvent<String> = SingleLiveEvent()
    val iseditable = SingleLiveEvent<Boolean>()
    val beneficiaryadded = SingleLiveEvent<String>()
    /**
     * Returns swiftcoderesult at once, before the request finishes; the bank is posted later, and
     * nothing is posted there on failure.
     */
    fun verifyswiftcode(): LiveData<BankEntity> {
        viewModelScope.launch {
            try {
               // With no code set the coroutine ends here, before isloading is raised, so the
               // screen sees neither loading nor an error.
               var swiftcodestring = swiftcode.value?: return@launch
                isloading.postValue(true)
                try{
                    Utils.appendLog("******VERIFY SWIFT CODE********")
                    Utils.appendLog(ValidateSwiftReqModel(swiftCode = swiftcodestring.toString()).toString())
                    }catch (ex:Exception){
                        // logging failures are ignored
                    }
                val model= ValidateSwiftReqModel(swiftCode = swiftcodestring.toString())
                val response = BeneficiaryRepository.verifyswift(model)
                if (response!=null){
                    try{
                        Utils.appendLog("${response.code()}")
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    }catch (ex:Exception){
                        Utils.appendLog("catched0: ${ex.localizedMessage}")
                    }
                    // Throwing reuses the outer catch, so an HTTP failure reaches the user as the
                    // dialog text Network Error.
                    if (!response.isSuccessful){
                        throw Exception("Network Error")
                    }
                    if (response.body()==null){
                        throw Exception("Server Error")
                    }
                    // Both flags must equal "Y"; any other value, null included, shows the
                    // server's message. An absent or empty bankEntity list throws at the index and
                    // ends in the same catch.
                    if(response.body()?.commonEntity?.isAuthourized == "Y"){
                       if (response.body()?.commonEntity?.transactionStatus=="Y"){
                           isloading.postValue(false)
                           swiftcoderesult.postValue(response.body()?.bankEntity!![0])
                       }else{
                           throw Exception(response.body()?.commonEntity?.message)
                       }
                    }else{
                        throw Exception(response.body()?.commonEntity?.message)
                    }
                }else{
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }
            }catch (e:Exception){
                Utils.appendLog("catched1: ${e.localizedMessage}")
                // IOException subclasses map to No Internet; any other exception shows its own
                // message, which is null when it was built from a null server message.
                when(e){
                    is IOException -> {
                        showdialog.postValue("No Internet")
                    }
                    else -> {
                        showdialog.postValue(e.localizedMessage)
                    }
                }
                // Cleared on every failure path so the loading state cannot stay on after an
                // error.
                isloading.postValue(false)
            }
        }
        return swiftcoderesult
    }

    /**
     * Applies the same response checks as verifyswiftcode but never touches isloading, and its
     * only result is the fixed string success.
     */
    fun readNotification(model:NotifReadReqModel): LiveData<String> {
        viewModelScope.launch {
            try {
                val response = HomeRespository.readNotification(model)
                if (response!=null){
                    if (!response.isSuccessful){
                        throw Exception("Network Error")
                    }
                    if (response.body()==null){
                        throw Exception("Server Error")
                    }
                    if(response.body()?.commonEntity?.isAuthourized == "Y"){
                        readNotifSuccess.postValue("success")
                    }else{
                        throw Exception(response.body()?.commonEntity?.message)
                    }
                }else{
                    showdialog.postValue("Please Try again")
                }
            }catch (e:Exception){
                when(e){
                    is IOException -> {
                        showdialog.postValue("No Internet")
                    }
                    else -> {
                        showdialog.postValue(e.localizedMessage)
                    }
                }
            }
        }
        // Returned immediately; observers receive the value only once the coroutine posts it.
        return readNotifSuccess
    }
}
