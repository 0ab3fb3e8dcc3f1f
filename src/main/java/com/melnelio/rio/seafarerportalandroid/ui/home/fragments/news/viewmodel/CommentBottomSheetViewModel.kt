/*
 * Loads and adds news comments through NewsRepository in viewModelScope coroutines and publishes
 * the results as LiveData for a comment bottom sheet. Both methods follow the same path: raise
 * isloading, log the request and the raw response, then either publish the returned comment list
 * or post a message to showdialog. isloading is posted false on every path, including exceptions.
 * In the catch, an IOException maps to "No Internet" and any other failure to "Please Try again".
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

class CommentBottomSheetViewModel: ViewModel() {
    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    /**
     * mdata receives the list from getComments, while commentAdd receives the list that
     * addComments gets back.
     */
    val mdata = MutableLiveData<List<Comment>>()
    val commentAdd = MutableLiveData<List<Comment>>()

    /**
     * Only addComments sets this, to true when it starts; nothing in this class sets it back.
     */
    val mIsApiCall = SingleLiveEvent<Boolean>()

    fun getComments(model: CommentReqModel) {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                // Logging errors are swallowed so diagnostics cannot abort the request.
                try {
                    Utils.appendLog("******FETCH NEWS COMMENTS********")
                    Utils.appendLog(model.toString())
                }
                catch (e: Exception){}

                var response = NewsRepository.getComments(model)

                if(response != null){
                    try {
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        // errorBody().string() consumes the error stream, so it can be read only
                        // once.
                        Utils.appendLog(response.errorBody()?.string())
                    }
                    catch (e: Exception){
                        Utils.appendLog("catched0: "+ e.localizedMessage)
                    }



                    // Loading is cleared before the checks below, so a thrown error still leaves
                    // it off; the catch posts false again.
                    isloading.postValue(false)

                    // The body is checked first, so a failed call with no body reports "Server
                    // Error". Neither is an IOException, so both show "Please Try again".
                    if (response.body() == null) throw Exception("Server Error")
                    if (!response.isSuccessful) throw Exception("Network Error")

                    // setValue works here because viewModelScope resumes on the main thread after
                    // the suspending call.
                    mdata.value = response.body()!!.commentList

                }
                else{
                    // A null response from the repository is treated as a generic failure.
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }

                }catch (e: Exception) {
                Utils.appendLog("catched1: "+ e.localizedMessage)
                isloading.postValue(false)
                if (e is IOException) showdialog.postValue("No Internet")
                else showdialog.postValue("Please Try again")
            }
        }
    }
    fun addComments(model: AddCommentReqModel) {
        viewModelScope.launch {
            try {
                // setValue is used here rather than postValue, so observers see the flag before
                // the request starts.
                mIsApiCall.value = true
                isloading.postValue(true)
                try {
                    Utils.appendLog("******ADD NEWS COMMENTS********")
                    Utils.appendLog(model.toString())
                }
                catch (e: Exception){}

                var response = NewsRepository.addComments(model)

                if(response != null){
                    try {
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    }
                    catch (e: Exception){
                        Utils.appendLog("catched0: "+ e.localizedMessage)
                    }



                    isloading.postValue(false)

                    if (response.body() == null) throw Exception("Server Error")
                    if (!response.isSuccessful) throw Exception("Network Error")

                    commentAdd.value = response.body()!!.commentList

                }
                else{
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }

            }catch (e: Exception) {
                Utils.appendLog("catched1: "+ e.localizedMessage)
                isloading.postValue(false)
                if (e is IOException) showdialog.postValue("No Internet")
                else showdialog.postValue("Please Try again")
            }
        }
    }
}
