/*
 * Loads the queries and feedback list through QueriesFeedbackRepository in viewModelScope and
 * reports the result through three observables: a loading flag, a one-shot dialog message and the
 * list of query details. Observers should be attached before getQueriesListData is called, because
 * the list and the message are posted from inside the coroutine. Every failure path ends with
 * isloading set back to false and a message sent to showdialog.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryHdDetail
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.repository.QueriesFeedbackRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import java.io.IOException
import kotlinx.coroutines.launch

class QueriesFeedbackViewModel : ViewModel() {

    val isloading = MutableLiveData<Boolean>()
    val showdialog = SingleLiveEvent<String>()


    val mQueryHdData = MutableLiveData<List<QueryHdDetail>>()




    /**
     * isloading is set with .value because setValue must run on the main thread. viewModelScope
     * runs on the main dispatcher, so the later .value calls inside launch also run there.
     */
    fun getQueriesListData(model: QueriesFeedbackRequestModel) {
        isloading.value = true
        viewModelScope.launch {

            try {
                val response = QueriesFeedbackRepository.getQueriesListData(model)


                if (response != null) {
                    if(response.isSuccessful){



                        if (response.body() != null) {
                            response.body().also {

                                // If the body has no queryHdDetails, null is posted, so observers
                                // must accept a null list.
                                mQueryHdData.postValue(it?.queryHdDetails)

                            }
                            isloading.value = false


                        } else {
                            // Both thrown exceptions are caught below, so their text ("Server
                            // Error" or "Network Error") becomes the dialog message.
                            throw Exception("Server Error")
                        }

                    } else {
                        throw Exception("Network Error")
                    }
                } else{
                    isloading.value = false
                    showdialog.postValue("Please Try again")
                }

            } catch (e: Exception) {
                // An IOException from the repository call becomes "No Internet". Any other
                // exception shows its localized message, which may be null.
                isloading.value = false

                if (e is IOException) showdialog.postValue("No Internet") else showdialog.postValue(e.localizedMessage)
            }
        }

    }



}
