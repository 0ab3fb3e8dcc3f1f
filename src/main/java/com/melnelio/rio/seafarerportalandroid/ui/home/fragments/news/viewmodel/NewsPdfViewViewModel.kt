/*
 * Fetches a file by URL through PayslipRepository and hands its raw bytes to mdata for the screen
 * to show. downloadfile runs in viewModelScope, posts isloading true first and false on every
 * outcome, and on failure also posts an empty nodata and a dialog text.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.repository.PayslipRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import java.io.IOException

class NewsPdfViewViewModel : ViewModel() {
    val mdata = MutableLiveData<ByteArray>()
    val isloading = SingleLiveEvent<Boolean>()
    val nodata = SingleLiveEvent<String>()
    val showdialog = SingleLiveEvent<String>()
    fun downloadfile(url:String){
        viewModelScope.launch {
            try {
                isloading.postValue(true)
              val response = PayslipRepository.getfile(url)
                // A null response is not thrown, so it gets the fixed retry text rather than an
                // exception message.
                if (response != null) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            mdata.postValue(body.bytes())
                            isloading.postValue(false)
                        } else {
                            // Thrown only to reach the catch below, whose message becomes the
                            // dialog text, as with Network Error for a non-success status.
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }
                } else {
                    nodata.postValue("")
                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                }

            }catch (ex:Exception){
                isloading.postValue(false)
                nodata.postValue("")

                // An IOException, including one raised while reading the body, shows No Internet
                // instead of its own message.
                if (ex is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(ex.localizedMessage)
                }
            }
        }
    }
}
