/*
 * Backs the expense claims screen by loading claims, turning them into one sectioned list,
 * deleting claims and marking notifications as read. Each network call runs in viewModelScope and
 * reports back through postValue on LiveData and SingleLiveEvent fields, which the screen
 * observes. getdata fills mdata, and getitempos and getpostoscroll only read the list already held
 * in mdata, so they find nothing until a load has succeeded. Loading state and error dialog text
 * go through the shared isloading and showdialog fields, whichever call posts them.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseDelReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.repository.ExpenseRepository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class ExpenseClaimsViewModel : ViewModel() {
    val readNotifSuccess = SingleLiveEvent<String>()
    val isloading = SingleLiveEvent<Boolean>()
    val isloadingnew = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    /**
     * Receives the index found by getpostoscroll: -1 when no entry has the requested title, or
     * null when mdata holds no list.
     */
    val scrolltopos = SingleLiveEvent<Int>()


    /**
     * Holds the flattened list of group headers and claims, or null after an empty result, a
     * refused authorization or any failure, so observers must handle null rather than an empty
     * list.
     */
    val mdata = MutableLiveData<List<ExpenseEntity>>()

    val itempos = SingleLiveEvent<String>()
    /**
     * Returns mdata at once, before the coroutine has run, so the result arrives later through
     * mdata's observers, and repeated calls return the same LiveData.
     */
    fun getdata(model: ExpenseRequestModel): LiveData<List<ExpenseEntity>> {

        viewModelScope.launch {

            try {
                isloading.postValue(true)
                val response = ExpenseRepository.getexpense(model)
                val responseModel = response?.body()

                // Both the response and its parsed body must be present; otherwise the list is
                // cleared and a generic retry message is shown.
                if (response != null && responseModel != null) {
                    isloading.postValue(false)
                    // The logging has its own try block, so a failure while logging is only logged
                    // and does not stop the list from being built.
                    try {
                        Utils.appendLog("******FETCH EXPENSE********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(responseModel.toString())
                        Utils.appendLog(response?.errorBody()?.string())
                    } catch (e: java.lang.Exception) {
                        Utils.appendLog("catched0" + ": " + e.localizedMessage)
                    }

                    // The request counts as accepted only when the flag is exactly "Y"; any other
                    // value clears the list and shows the server's message.
                    if (responseModel?.commonEntity!!.isAuthourized == "Y") {

                        // An empty claim list posts null, the same as a failure, rather than an
                        // empty list.
                        if (responseModel.expenseEntity.isNotEmpty()) {
                            var data = ArrayList<ExpenseEntity>()
                            val expenseEntity = responseModel.expenseEntity
                            // Each status group is preceded by a header entry titled with the group name
                            if (expenseEntity.any { it.approved == "N" }) {
                                // A header entry has every field null except the last four
                                // arguments, true, false, the group title and null, so the adapter
                                // can tell it apart from a claim.
                                data.add(
                                    ExpenseEntity(
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        true,
                                        false,
                                        "Submitted",
                                        null
                                    )
                                )
                                data.addAll(expenseEntity.filter { it.approved == "N" })
                            }

                            if (expenseEntity.any { it.approved == "Y" }) {
                                data.add(
                                    ExpenseEntity(
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        true,
                                        false,
                                        "Approved",
                                        null
                                    )
                                )
                                // For claims with approved values N, Y, N in that order, the
                                // result is [Submitted header, N, N, Approved header, Y], with the
                                // order inside each group kept. Claims whose approved value is not
                                // N, Y or R appear in no group and are dropped.
                                data.addAll(expenseEntity.filter { it.approved == "Y" })
                            }

                            if (expenseEntity.any { it.approved == "R" }) {
                                data.add(
                                    ExpenseEntity(
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        true,
                                        false,
                                        "Rejected",
                                        null
                                    )
                                )
                                data.addAll(expenseEntity.filter { it.approved == "R" })
                            }

                            // postValue is used because this runs inside the coroutine and may be
                            // off the main thread.
                            mdata.postValue(data)
                        } else {
                            mdata.postValue(null)
                        }
                    } else {
                        mdata.postValue(null)
                        showdialog.postValue(responseModel.commonEntity.message)
                    }
                } else {
                    mdata.postValue(null)
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }
            } catch (e: Exception) {
                // Any exception clears the list and hides the loading state. An IOException is
                // shown as "No Internet", and anything else shows its own message.
                mdata.postValue(null)
                isloading.postValue(false)
                Utils.appendLog("catched1" + ": " + e.localizedMessage)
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
     * pos indexes the flattened list, so header rows count as positions. The function sets
     * itempos.value directly, so it must be called on the main thread, and a position outside the
     * list throws because nothing catches it here.
     */
    fun getitempos(pos: Int) {


        val data = mdata.value?.get(pos)

        itempos.value = data?.title
    }

    /**
     * Finds the first entry whose title equals type; with [Submitted header, claim, Approved
     * header, claim], "Approved" posts 2.
     */
    fun getpostoscroll(type: String) {
        try {
            scrolltopos.postValue(mdata.value?.indexOfFirst { it.title == type })
        } catch (e: Exception) {

        }
    }

    val deletestatus = SingleLiveEvent<String>()

    /**
     * On success only "Success" is posted to deletestatus; mdata is not changed here, so the shown
     * list stays as it was unless getdata is called again.
     */
    fun deleteexpense(model: ExpenseDelReqModel) {
        viewModelScope.launch {

            try {

                isloading.postValue(true)
                val response =
                    ExpenseRepository.deleteexpense(model)
                // A null response from the repository is turned into the "No Internet" message,
                // and a missing body becomes "Server Error", both through the shared catch below.
                if (response == null) {
                    throw Exception("No Internet")
                } else {
                    if (response.body() == null) throw Exception("Server Error")
                    deletestatus.postValue("Success")
                    isloading.postValue(false)
                }

            } catch (e: Exception) {
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
                isloading.postValue(false)
            }

        }
    }

    /**
     * Posts "success" only when the response is present, successful, has a body and carries the
     * "Y" flag. Every other outcome throws inside the try and is swallowed, so observers get
     * nothing on failure.
     */
    fun readNotification(model: NotifReadReqModel): LiveData<String> {
        viewModelScope.launch {
            try {
                val response =
                    HomeRespository.readNotification(
                        model
                    )
                if (response == null) {
                    throw Exception("No Internet")
                } else {
                    if (!response.isSuccessful) throw Exception("Network Error")
                    if (response.body() == null) throw Exception("Server Error")
                    val responseModel =
                        response.body()

                    if (responseModel?.commonEntity?.isAuthourized == "Y") {
                        readNotifSuccess.postValue("success")
                    } else {
                        throw Exception(responseModel?.commonEntity?.message)

                    }
                }

            } catch (e: Exception) {
                // Failures to mark a notification as read are ignored
            }
        }
        // The returned LiveData is the same shared field for every call, so an observer may also
        // see the results of earlier calls.
        return readNotifSuccess
    }
}
