/*
 * Loads COVID news through CovidRepository inside viewModelScope and reports only through three
 * observable fields: a loading flag, a dialog message and the news list. Every path of
 * getCovidNews posts false to isloading, and each failure becomes dialog text instead of
 * propagating to the caller. Observers therefore drive the whole screen state from these fields.
 */
package com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.covid.repository.CovidRepository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class CovidResouceViewModel : BaseViewModel<Any>() {

    /**
     * Set to true before the request and back to false on each outcome.
     */
    val isloading = MutableLiveData<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    var newsData = MutableLiveData<List<NewsAnnouncement>>()


    /**
     * Loading is posted before launch, so observers can show progress before the coroutine starts.
     */
    fun getCovidNews(model: FeaturedRequestModel) {
        isloading.postValue(true)
        viewModelScope.launch {
            try {
                val response = CovidRepository.getCovidNews(model)
                if (response != null) {
                    isloading.postValue(false)
                    // Logging has its own try so that a failure while reading the error body
                    // cannot skip the status checks below.
                    try {
                        Utils.appendLog("******FETCH COVID NEWS********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())

                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }
                    // Unsuccessful and empty-body responses are thrown so the outer catch reports
                    // them; for example, a 500 reply ends as the dialog text "Network Error".
                    if (response.isSuccessful.not()) {
                        throw Exception("Network Error")
                    } else if (response.body() == null) {
                        throw Exception("Server Error")
                    } else {
                        newsData.postValue(response.body()?.newsAnnouncements)
                    }
                } else {
                    // A null result from the repository gets a generic retry message instead of an
                    // exception.
                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: " + e.localizedMessage)
                isloading.postValue(false)
                Log.e("Exception", e.localizedMessage ?: e.toString())
                // IOException, the type network I/O failures throw, maps to "No Internet"; any
                // other exception shows its own localized message, which can be null.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }
}
