/*
 * Fetches and posts news comments through NewsRepository and hands the results to observers
 * through LiveData. Each call runs in viewModelScope. It raises isloading, logs the request and
 * the raw response with Utils.appendLog, and lowers isloading. It then writes the returned comment
 * list to mdata when fetching, or to commentAdd when adding. Problems surface as text messages on
 * showdialog.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.AddCommentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.Comment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.CommentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.repository.NewsRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class CommentReplyBottomSheetViewModel : ViewModel() {

    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    /**
     * mdata holds the list from getComments, and commentAdd holds the list the server returns
     * after addComments.
     */
    val mdata = MutableLiveData<List<Comment>>()
    val commentAdd = MutableLiveData<List<Comment>>()
    /**
     * Set to true when getComments starts; nothing in this class resets it.
     */
    val mIsApiCall = SingleLiveEvent<Boolean>()


    fun getComments(model: CommentReqModel) {
        viewModelScope.launch {
            try {
                // Unlike the postValue calls, this assigns directly, so it must run on the main
                // thread.
                mIsApiCall.value = true
                isloading.postValue(true)

                // Logging is wrapped so that a failure while logging cannot abort the fetch.
                try {
                    Utils.appendLog("******FETCH NEWS COMMENTS********")
                    Utils.appendLog(model.toString())
                } catch (e: Exception) {
                }


                // A null response skips the let block and falls to the run block, which asks the
                // user to try again.
                val response1 = NewsRepository.getComments(model)
                response1?.let {

                    try {
                        Utils.appendLog(it.code().toString())
                        Utils.appendLog(it.body()?.toString())
                        // Reading errorBody().string() consumes the error stream, so it sits
                        // inside its own try.
                        Utils.appendLog(it.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }

                    isloading.postValue(false)

                    // The body is checked before the status, so a response with no body reports
                    // "Server Error" whatever its status code.
                    if (it.body() == null)
                        throw Exception("Server Error")
                    else if (!it.isSuccessful) {
                        throw Exception("Network Error")
                    }
                    mdata.value = it.body()!!.commentList

                } ?: kotlin.run {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }
            } catch (t: Exception) {
                Utils.appendLog("catched1: " + t.localizedMessage)
                isloading.postValue(false)
                // In getComments, only an IOException reaches the user as "No Internet". Other
                // exceptions, including the two thrown above, are only logged.
                when (t) {
                    is IOException -> showdialog.postValue("No Internet")
                    else -> {
                    }
                }
            }
        }
    }


    /**
     * Follows getComments step for step, but does not touch mIsApiCall.
     */
    fun addComments(model: AddCommentReqModel) {
        viewModelScope.launch {
            try {

                isloading.postValue(true)

                try {
                    Utils.appendLog("******ADD NEWS COMMENTS********")
                    Utils.appendLog(model.toString())
                } catch (e: Exception) {
                }


                val response1 = NewsRepository.addComments(model)
                response1?.let {

                    try {
                        Utils.appendLog(it.code().toString())
                        Utils.appendLog(it.body()?.toString())
                        Utils.appendLog(it.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }

                    isloading.postValue(false)

                    if (it.body() == null)
                        throw Exception("Server Error")
                    else if (!it.isSuccessful) {
                        throw Exception("Network Error")
                    }
                    commentAdd.value = it.body()!!.commentList

                } ?: kotlin.run {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }
            } catch (t: Exception) {
                Utils.appendLog("catched1: " + t.localizedMessage)
                isloading.postValue(false)
                when (t) {
                    is IOException -> showdialog.postValue("No Internet")
                    else -> {
                        // Unlike getComments, any exception other than an IOException here also
                        // asks the user to try again.
                        showdialog.postValue("Please Try again")
                    }
                }
            }
        }
    }
}
