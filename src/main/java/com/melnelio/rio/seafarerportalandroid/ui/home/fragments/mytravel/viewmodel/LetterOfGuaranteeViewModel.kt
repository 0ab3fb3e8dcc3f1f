/*
 * Requests additional travel documents through MytravelRepository on viewModelScope and publishes
 * them on a private SingleLiveEvent that FetchMyTravelAdditionalDocuments returns immediately,
 * before the request completes. isLoader is posted true before the coroutine starts. It is posted
 * false on success, on a null response and on any exception, so the loader is always cleared.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AdditionalDocumentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AdditionalDocumentsModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.repository.MytravelRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import kotlinx.coroutines.launch

class LetterOfGuaranteeViewModel:ViewModel() {
    private val additionalDocumentdList= SingleLiveEvent<AdditionalDocumentsModel>()

    val isLoader =SingleLiveEvent<Boolean>()
    val showdialog =SingleLiveEvent<String>()
    fun FetchMyTravelAdditionalDocuments(model : AdditionalDocumentReqModel): SingleLiveEvent<AdditionalDocumentsModel> {
        println("jjjjjjjjjjjj----->"+Gson().toJson(model))
        isLoader.postValue(true)
        viewModelScope.launch{
        try {
        val response = MytravelRepository.FetchMyTravelAdditionalDocuments(model)
        // A null response only hides the loader; nothing is posted to the document list.
        if (response != null) {
            // Logging is wrapped separately so an error while writing the log cannot abort
            // handling of the response.
            try {
                Utils.appendLog("******FETCH TRAVEL ADDITIONAL DOCUMENTS********")
                Utils.appendLog(model.toString())
                Utils.appendLog(response.code().toString())
                Utils.appendLog(response.body()?.toString())
                Utils.appendLog(response.errorBody()?.string())
            }catch (e:Exception){
                Utils.appendLog("catched0: ${e.localizedMessage}")
            }
            // A missing body, an isAuthourized value other than "Y" or a null additionalDocDetails
            // all throw. The catch below only logs and hides the loader, so observers of the
            // returned list receive nothing on failure.
            if (response.body() == null){
                throw Exception("Network Error")
            }else{

                if (response.body()?.commonEntity?.isAuthourized != "Y"){
                    throw Exception("Network Error")
                }
                else{
                    if (response.body()?.additionalDocDetails == null){
                        throw Exception("Network Error")
                    }else{
                        isLoader.postValue(false)
                        additionalDocumentdList.postValue(response.body())

                    }
                }
            }
        } else {
            isLoader.postValue(false)
        }
        }catch (e: Exception){
            Utils.appendLog("catched1: ${e.localizedMessage}")
            isLoader.postValue(false)
        }
      }

        return additionalDocumentdList
    }
}
