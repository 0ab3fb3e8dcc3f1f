/*
 * Holds the state behind a news details screen. It loads one featured item, marks a notification
 * as read, sends like/unlike and read requests, and fetches extra attachments. Each public method
 * launches a coroutine in viewModelScope and calls NewsRepository or HomeRespository. Results
 * reach the UI through the LiveData and SingleLiveEvent fields. Failures all end in showdialog: an
 * IOException becomes "No Internet", and any other exception shows its own message. The methods
 * share no request state, so they can be called in any order.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotificationResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.AdditionalAttachment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedDetailResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedDetailsRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncements
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAttachmentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsLikeUnLikeReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsLikeUnlikeResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.repository.NewsRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils.appendLog

import java.io.IOException

import kotlinx.coroutines.launch

import retrofit2.Response

class FeaturedDetailsViewModel : ViewModel() {

    /**
     * Receives the text "success" from readNotification only when the server reports the call as
     * authorized, and readNotification returns this same object.
     */
    val readNotifSuccess: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * getdata and newsRead set this to true before their request and back to false on every exit
     * path, while doLikeUnLike only ever sets it to false.
     */
    val isloading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Carries user-facing error text from all five request methods: "Please Try again" for a null
     * response, "No Internet" for an IOException, otherwise the exception message.
     */
    val showdialog: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Written with setValue rather than postValue, which is valid because viewModelScope runs on
     * the main dispatcher.
     */
    val mIsApiCall: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var imagepath: String =
        ""

    var sub: String = ""
    /**
     * Starts as an empty string so that bound views have text before getdata finishes.
     */
    val content: MutableLiveData<String> = MutableLiveData("")
    val date: MutableLiveData<String> = MutableLiveData("")
    /**
     * Has no initial value, so observers receive nothing until a response arrives with at least
     * one announcement.
     */
    val data: MutableLiveData<NewsAnnouncements> = MutableLiveData()
    val newsAttachment = MutableLiveData<List<AdditionalAttachment>>()

    /**
     * Returns data at once, and the value arrives later. A null response shows "Please Try again",
     * and a null body raises "Server Error". When isAuthourized or transactionStatus is not "Y",
     * the server's message is raised: for example, "Y"/"N" with message "Expired" shows "Expired".
     * Only "Y"/"Y" publishes data. Unlike readNotification, the HTTP status is not checked here.
     */
    fun getdata(model: FeaturedDetailsRequestModel): LiveData<NewsAnnouncements> {
        viewModelScope.launch {
            try {

                isloading.postValue(true)

                val response: Response<FeaturedDetailResponseModel>? = NewsRepository.getfeatureddetails(model)
                if (response != null) {

                    if (response.body() != null) {
                        if (response.body()
                                ?.commonEntity?.isAuthourized == "Y"
                        ) {
                            if (response.body()
                                    ?.commonEntity?.transactionStatus == "Y"
                            ) {
                                isloading.postValue(false)
                                // Only the first announcement is used, and an empty list leaves
                                // every field unchanged without showing a dialog.
                                if (response.body()!!.newsAnnouncements.isNotEmpty()) {
                                    date.postValue(response.body()!!.newsAnnouncements[0].DATE)

                                    data.postValue(response.body()!!.newsAnnouncements[0])
                                    content.postValue(response.body()!!.newsAnnouncements[0].CONTENT)
                                }


                            } else
                                throw Exception(response.body()?.commonEntity?.message)
                        } else
                            throw Exception(response.body()?.commonEntity?.message)


                    } else
                        throw Exception("Server Error")
                } else {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }

            } catch (e: Exception) {
                // Retrofit reports connection failures as IOException, which is what the branch
                // below keys on.
                isloading.postValue(false)
                if (e is IOException) showdialog.postValue("No Internet")
                else
                    showdialog.postValue(e.localizedMessage)
            }
        }
        return data
    }


    /**
     * Returns readNotifSuccess straight away. A non-2xx status raises "Network Error", and only
     * isAuthourized is checked, never transactionStatus.
     */
    fun readNotification(model: NotifReadReqModel): LiveData<String> {
        viewModelScope.launch {
            try {
                val response: Response<NotificationResponseModel>? =
                    HomeRespository.readNotification(model)
                if (response != null) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()
                                    ?.commonEntity?.isAuthourized == "Y"
                            ) {
                                readNotifSuccess.postValue("success")


                            } else
                                throw Exception(response.body()?.commonEntity?.message)


                        } else
                            throw Exception("Server Error")
                    } else
                        throw Exception("Network Error")

                } else {
                    showdialog.postValue("Please Try again")

                }

            } catch (e: Exception) {
                if (e is IOException) showdialog.postValue("No Internet")
                else
                    showdialog.postValue(e.localizedMessage)
            }
        }
        return readNotifSuccess
    }

    /**
     * Sends the request and writes the outcome to the log. No field receives the result, so the UI
     * only ever sees an error dialog.
     */
    fun doLikeUnLike(model: NewsLikeUnLikeReqModel) {
        viewModelScope.launch {
            try {
                // Logging sits in its own try so that a failure in appendLog cannot stop the
                // request from being sent.
                appendLog("******NEWS LIKE/DISLIKE********")
                appendLog(model.toString())
            } catch (e: Exception) {

            }

            try {
                mIsApiCall.setValue(true)

                val response: Response<NewsLikeUnlikeResModel>? =
                    NewsRepository.doLikeUnLike(model)
                if (response != null) {

                    // errorBody().string() reads and consumes the error stream, which is why this
                    // block is guarded separately from the response handling below it.
                    try {
                        appendLog(response.code().toString())
                        appendLog(response.body()?.toString())
                        appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        appendLog("catched0: ${e.localizedMessage}")
                    }


                    // Turns off a loading flag that this method itself never turned on.
                    isloading.postValue(false)
                    if (response.body() != null) {


                    } else
                        throw Exception("Server Error")
                } else {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }

            } catch (e: Exception) {
                appendLog("catched1: ${e.localizedMessage}")

                if (e is IOException) showdialog.postValue("No Internet")
                else
                    showdialog.postValue(e.localizedMessage)
            }
        }


    }

    /**
     * Marks an item as read. The response body is only tested for null, so a non-null body counts
     * as success whatever its content.
     */
    fun newsRead(model: NewsReadReqModel) {
        viewModelScope.launch {
            try {
                mIsApiCall.setValue(true)
                isloading.postValue(true)

                val response =
                    NewsRepository.newsRead(model)
                if (response != null) {

                    isloading.postValue(false)
                    if (response.body() != null) {


                    } else
                        throw Exception("Server Error")
                } else {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }

            } catch (e: Exception) {
                isloading.postValue(false)
                if (e is IOException) showdialog.postValue("No Internet")
                else
                    showdialog.postValue(e.localizedMessage)
            }
        }


    }

    /**
     * Loads the attachments and replaces newsAttachment with the list from the response. Logging
     * follows the same guarded pattern as doLikeUnLike.
     */
    fun getAdditionalAttachments(model: NewsAttachmentReqModel) {
        viewModelScope.launch {

            try {
                appendLog("******FETCH NEWS ATTACHMENTS********")
                appendLog(model.toString())
            } catch (e: Exception) {
            }

            try {
                val response =
                    NewsRepository.getAdditionalAttachments(model)
                if (response != null) {

                    try {
                        appendLog(response.code().toString())
                        appendLog(response.body()?.toString())
                        appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        appendLog("catched0: ${e.localizedMessage}")
                    }

                    // The status is checked before the body here, so a non-2xx reply with a body
                    // still shows "Network Error".
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            newsAttachment.postValue(response.body()?.additionalAttachmentList)
                        } else
                            throw Exception("Server Error")
                    } else
                        throw Exception("Network Error")
                } else showdialog.postValue("Please Try again")

            } catch (e: Exception) {
                appendLog("catched1: ${e.localizedMessage}")
                // Log.e needs a non-null message, and localizedMessage can be null, so the
                // exception's toString is used as a fallback.
                Log.e("Exception", e.localizedMessage ?: e.toString())
                if (e is IOException) showdialog.postValue("No Internet")
                else
                    showdialog.postValue(e.localizedMessage)
            }
        }
    }
}
