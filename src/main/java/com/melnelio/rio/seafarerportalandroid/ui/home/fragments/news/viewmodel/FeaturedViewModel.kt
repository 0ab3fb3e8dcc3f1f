/*
 * Backs the featured news screen with three network calls, each run in its own viewModelScope
 * coroutine: fetching the featured list, marking a notification read, and liking or unliking news.
 * Every call posts its result into one of the LiveData fields, so screens watch those fields
 * rather than waiting on the calls. All three report problems through the shared showdialog. An
 * IOException shows "No Internet" and any other exception shows its own message. Only getdata
 * toggles isloading.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.CountDetails
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsLikeUnLikeReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.repository.NewsRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils.appendLog

import java.io.IOException

import kotlinx.coroutines.launch

class FeaturedViewModel : ViewModel() {
    /**
     * Receives null, not an empty list, when the fetch fails, is unauthorized or returns no items,
     * so observers cannot tell these cases apart.
     */
    val mdata = MutableLiveData<List<NewsAnnouncement>>()
    val showdialog = SingleLiveEvent<String>()
    val isloading = SingleLiveEvent<Boolean>()
    val readNotifSuccess = SingleLiveEvent<String>()
    val mReactionData = MutableLiveData<CountDetails>()
    /**
     * Returns mdata at once, and the list arrives later by postValue. Each call starts another
     * coroutine that posts into the same mdata.
     */
    fun getdata(model: FeaturedRequestModel): LiveData<List<NewsAnnouncement>> {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                // Logging has its own try so that a logging failure cannot abort the fetch.
                try{
                    appendLog("******FETCH FEATURED********")
                    appendLog(model.toString())
                }catch (e:Exception){}
                val response = NewsRepository.getfeatured(model)
                // A null response and a response without a body are treated alike: the list is
                // cleared and the user is asked to retry.
                if (response?.body() != null) {
                    try{
                        appendLog(response.code().toString())
                        appendLog(response.body()?.toString())
                        appendLog(response.errorBody()?.string())
                    }catch (e:Exception){appendLog("catched0: ${e.localizedMessage}")}
                    isloading.postValue(false)

                    // The list is published only when commonEntity.isAuthourized is "Y" and it
                    // holds at least one item. For example, an authorized reply with zero
                    // announcements still posts null.
                    if (response.body()!!.commonEntity.isAuthourized == "Y") {
                        if(response.body()?.newsAnnouncements!!.size > 0)
                            mdata.postValue(response.body()?.newsAnnouncements)
                        else mdata.postValue(null)
                    } else {
                        mdata.postValue(null)
                    }
                } else {
                    mdata.postValue(null)
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }
            } catch (e: Exception) {
                appendLog("catched1: ${e.localizedMessage}")
                isloading.postValue(false)
                mdata.postValue(null)
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
        return mdata
    }

    /**
     * Returns readNotifSuccess, which only ever gets "success". Every failure is routed to
     * showdialog instead.
     */
    fun readNotification(model: NotifReadReqModel): LiveData<String> {
        viewModelScope.launch {
            try {
                val response = HomeRespository.readNotification(model)
                if (response != null) {
                    // The checks run in order: HTTP status, then a missing body, then
                    // authorization. Each failure is thrown into the catch below, so all of them
                    // share one dialog path. An unauthorized reply shows the server's
                    // commonEntity.message.
                    if (!response.isSuccessful) {
                        throw Exception("Network Error")
                    } else if (response.body() == null) {
                        throw Exception("Server Error")
                    } else if (response.body()?.commonEntity?.isAuthourized == "Y") {
                        readNotifSuccess.postValue("success")
                    } else {
                        throw Exception(response.body()?.commonEntity?.message)
                    }
                } else {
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
        return readNotifSuccess
    }
    /**
     * Returns nothing; updated counts appear in mReactionData. Unlike getdata, this call makes no
     * authorization check and does not touch isloading.
     */
    fun doLikeUnLike(model: NewsLikeUnLikeReqModel) {
        viewModelScope.launch {
            try {
                try{
                    appendLog("******NEWS LIKE/DISLIKE********")
                    appendLog(model.toString())
                }catch (e:Exception){}
                val response = NewsRepository.doLikeUnLike(model)
                if (response != null) {
                    try{
                        appendLog(response.code().toString())
                        appendLog(response.body()?.toString())
                        appendLog(response.errorBody()?.string())
                    }catch (e:Exception){appendLog("catched0: ${e.localizedMessage}")}
                    // A response with an error status is turned into "Network Error" before the
                    // body is read, so its counts are never posted.
                    if (!response.isSuccessful) {
                        throw Exception("Network Error")
                    } else if (response.body() == null) {
                        throw Exception("Server Error")
                    } else  {
                        mReactionData.postValue(response.body()!!.countDetails)
                    }
                } else {
                    // A null response is reported directly rather than thrown, so it skips the
                    // "catched1" log line.
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                appendLog("catched1: ${e.localizedMessage}")
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }

    }
}
