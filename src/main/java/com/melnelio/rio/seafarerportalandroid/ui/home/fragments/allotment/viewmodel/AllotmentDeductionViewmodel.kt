/*
 * Fetches the deduction list for a request through AllotmentRepository on the view model's
 * coroutine scope, and reports the outcome through three observable fields. A call to getDedutions
 * raises isloading first. It then posts the returned list to deductions or posts a message to
 * showdialog. isloading is lowered on every path that ends the coroutine.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Deduction
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.DeductionReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.repository.AllotmentRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class AllotmentDeductionViewmodel: BaseViewModel<Any>() {

    val isloading= SingleLiveEvent<Boolean>()
    val showdialog= SingleLiveEvent<String>()

    /**
     * Holds the latest successful list, and a failed fetch leaves the earlier value in place.
     */
    val deductions= MutableLiveData<List<Deduction>>()

    fun getDedutions(model:DeductionReqModel){
        isloading.postValue(true)
        viewModelScope.launch {
            try {
                val response= AllotmentRepository.getDedutions(model)
                // A null response gets a retry prompt directly, without passing through the outer
                // catch.
                if(response==null){
                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                    return@launch
                }
                isloading.postValue(false)
                // Logging is guarded on its own, so an error while reading the body or error body
                // cannot stop the response from being handled.
                try {
                    Utils.appendLog("******FETCH DEDUCTIONS LIST********")
                    Utils.appendLog(model.toString())
                    Utils.appendLog(response.code().toString())
                    Utils.appendLog(response.body()?.toString())
                    Utils.appendLog(response.errorBody()?.string())
                }catch (e:Exception){
                    Utils.appendLog("catched0: ${e.localizedMessage}")
                }
                if(response.isSuccessful) {
                    // A successful status with no body becomes an exception, so the outer catch
                    // shows "Server Error".
                    val resModel = response.body() ?: throw Exception("Server Error")
                    deductions.postValue(resModel.deductions)
                }else{
                    throw Exception("Network Error")
                }
            }catch (e:Exception){
                Utils.appendLog("catched1: ${e.localizedMessage}")
                Log.e("Exception",e.localizedMessage ?: e.toString())
                isloading.postValue(false)
                // Connection failures surface as IOException and show "No Internet". Any other
                // exception shows its own message, such as "Network Error" for a non-2xx status.
                if(e is IOException){
                    showdialog.postValue("No Internet")
                }else{
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }

    }
}
