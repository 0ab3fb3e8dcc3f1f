/*
 * Requests travel tickets through MytravelRepository on viewModelScope and reports the outcome
 * through the LiveData fields. fetchMyTravelTickets returns myTravelRes immediately, before the
 * request finishes, so callers must observe it rather than read its value. A body is published
 * only when commonEntity.isAuthourized equals "Y"; other outcomes become a null result.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.MyTravelReq
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.MyTravelRes
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.repository.MytravelRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import kotlinx.coroutines.launch

class EticketFragViewModel:ViewModel() {
    var isLoading = MutableLiveData<Boolean>()
    var isNoData = MutableLiveData<Boolean>()
    var myTravelRes = SingleLiveEvent<MyTravelRes>()
    val showdialog = SingleLiveEvent<String>()
    /**
     * Only flagLoader == 1 shows the loader; any other value fetches without it, though isLoading
     * is still posted false on success or on an exception.
     */
    fun fetchMyTravelTickets(model: MyTravelReq, flagLoader : Int): SingleLiveEvent<MyTravelRes> {
        viewModelScope.launch {
           try {
               if (flagLoader == 1)
               {
                   isLoading.postValue(true)
               }
               val response = MytravelRepository.FetchMyTravelTickets(model)
               if (response != null) {
               // Logging has its own try, so a failure while writing the log cannot stop the
               // response from being handled.
               try {
                   Utils.appendLog("******FETCH TRAVEL TICKETS********")
                   Utils.appendLog(model.toString())
                   Utils.appendLog(response.code().toString())
                   Utils.appendLog(response.body()?.toString())
                   Utils.appendLog(response.errorBody()?.string())
               }catch (e:Exception){
                   Utils.appendLog("catched0: ${e.localizedMessage}")
               }
                   // A missing body or an isAuthourized value other than "Y" is thrown so the
                   // outer catch hides the loader and posts null.
                   if (response.body() == null){
                       throw Exception("Network error")
                   }else{
                       if (response.body()?.commonEntity?.isAuthourized != "Y"){
                           throw Exception("Network error1")
                       }
                       else{
                           isLoading.postValue(false)
                           // An authorized body without travelTicketDetails posts null and also
                           // sets isNoData, which lets observers tell an empty result from a
                           // failure, where isNoData is not set.
                           if (response.body()?.travelTicketDetails != null){
                               myTravelRes.postValue(response.body())
                           }else{
                               myTravelRes.postValue(null)
                               isNoData.postValue(true)
                           }
                       }
                   }
               }
           }catch (e:Exception){
               Utils.appendLog("catched1: ${e.localizedMessage}")
               isLoading.postValue(false)
               myTravelRes.postValue(null)
           }
        }
        return myTravelRes
    }
}
