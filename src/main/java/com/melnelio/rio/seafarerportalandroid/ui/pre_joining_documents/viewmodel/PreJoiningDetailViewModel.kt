/*
 * Loads appraisal details for a request model and exposes them to the UI through a loading flag, a
 * one-shot dialog message and the appraisal list. getPreJoiningDocuments sets the flag and calls
 * the appraisal repository inside viewModelScope. On every path it clears the flag, then posts
 * either the list or a message.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalReqModel
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.repository.AppraisalRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import java.io.IOException

class PreJoiningDetailViewModel : BaseViewModel<Any>() {
    val isloading=MutableLiveData<Boolean>()
    val showdialog=SingleLiveEvent<String>()
    val appraisalResponse=MutableLiveData<List<LastAppraisals?>?>()
    fun getPreJoiningDocuments(model: LastAppraisalReqModel)
    {
        isloading.value=true
        viewModelScope.launch {
            try {
                val response=AppraisalRepository.getAppraisalDetails(model)
                // A null response is treated as a soft failure: no exception is thrown, and the
                // user gets a retry prompt.
                if (response!=null)
                {
                    if (response.isSuccessful)
                    {
                        if (response.body()!=null)
                        {
                            val resModel= response.body()
                            appraisalResponse.postValue(resModel?.lastAppraisalsList)
                            isloading.value=false
                        }
                        else{
                            // Thrown only to reach the catch below, which shows this text in the
                            // dialog because it is not an IOException. An unsuccessful HTTP status
                            // ends up as "Network Error" the same way.
                            throw Exception("Server Error")
                        }
                    }
                    else{
                        throw Exception("Network Error")
                    }
                }
                else{
                    isloading.value=false
                    showdialog.postValue("Please Try again")
                }

            }
            catch (e:Exception)
            {
                isloading.value=false
                if (e is IOException){
                    showdialog.postValue("No Internet")
                }
                else{
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }


}
