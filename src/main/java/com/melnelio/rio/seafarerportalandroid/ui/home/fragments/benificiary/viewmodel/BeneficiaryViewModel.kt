/*
 * Loads a seafarer's beneficiary bank accounts, marks a notification as read and deletes a
 * beneficiary, each in a coroutine on viewModelScope that reports back through public LiveData
 * fields the screen observes. Both list loaders write into the same mdata, so whichever finishes
 * last decides what is shown. getitempos and getpostoscroll read mdata's current value, so they
 * only give results after a load has posted a list. isloading is set true before each list or
 * delete request and set false again on each exit path. Most failures end in showdialog:
 * IOException becomes "No Internet" and any other exception shows its own message.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.AddBenefReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankAccounts
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BeneficiaryReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.repository.BeneficiaryRepository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class BeneficiaryViewModel : ViewModel() {
    val readNotifSuccess = SingleLiveEvent<String>()
    var count = 0
    /**
     * Each failed check throws, so that the single catch below turns it into dialog text. A
     * non-successful HTTP status gives "Network Error", a missing body gives "Server Error", and
     * an unauthorised reply gives the server's message. A null response skips the catch and posts
     * "Please Try again" directly. The method returns readNotifSuccess at once, before the request
     * finishes.
     */
    fun readNotification(
        reqModelNotif: NotifReadReqModel
    ): LiveData<String> {
        viewModelScope.launch {
            try {
                val response = HomeRespository.readNotification(reqModelNotif)
                if (response != null) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()
                                    ?.commonEntity?.isAuthourized == "Y"
                            ) {
                                readNotifSuccess.postValue("success")
                            } else {
                                // If the server message is null, the exception's localizedMessage
                                // is null too, so showdialog receives null.
                                throw Exception(response.body()?.commonEntity?.message)
                            }
                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }
                } else {
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                // The Exceptions thrown above are not IOExceptions, so only transport errors from
                // the repository reach the "No Internet" text.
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
     * isloadingnew is only ever set to false, in the catch of deletebenef.
     */
    val isloading = SingleLiveEvent<Boolean>()
    val isloadingnew = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    val scrolltopos = SingleLiveEvent<Int>()

    /**
     * Builds a sectioned list: an "Approved" heading row followed by the APPROVED accounts, then a
     * "Pending" heading row followed by the PND accounts. Accounts with any other status are
     * dropped. For example, statuses [PND, APPROVED, PND] give [Approved heading, APPROVED,
     * Pending heading, PND, PND]. An empty list or an unauthorised reply posts null, so observers
     * must handle null.
     */
    fun getdata(reqModel: BeneficiaryReqModel): LiveData<List<BankAccounts>> {
        viewModelScope.launch {

            try {
                isloading.postValue(true)
                // The logging is wrapped so that a logging failure cannot abort the fetch.
                try {
                    Utils.appendLog("******BENEFICIARY FETCH********")
                    Utils.appendLog(reqModel.toString())
                } catch (e: java.lang.Exception) {
                }
                val response = BeneficiaryRepository.getbeneflist(reqModel)
                // Only the presence of a response and a body is checked here, not the HTTP status.
                if (response?.body() != null) {
                    isloading.postValue(false)
                    try {
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: java.lang.Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }
                    // The body was checked for null just above, so the non-null assertion holds
                    // here.
                    if (response.body()!!.commonEntity.isAuthourized == "Y") {

                        if (!response.body()?.saveBankDetailList.isNullOrEmpty()){
                            val list = ArrayList<BankAccounts>()

                            // Each status group is preceded by a header row
                            if (response.body()
                                    ?.saveBankDetailList?.any { it.APPROVED == "APPROVED" } == true
                            ) {
                                list.add(BankAccounts(isheading = true, title = "Approved"))
                                list.addAll(response.body()
                                    ?.saveBankDetailList?.filter { it.APPROVED =="APPROVED" } as ArrayList)
                            }
                            if (response.body()
                                    ?.saveBankDetailList?.any { it.APPROVED == "PND" } == true
                            ) {
                                list.add(BankAccounts(isheading = true, title = "Pending"))
                                list.addAll(response.body()
                                    ?.saveBankDetailList?.filter { it.APPROVED == "PND" } as ArrayList)
                            }
                            // Heading rows carry the title that getpostoscroll searches for to
                            // find where a section starts.
                            mdata.postValue(list)
                        }
                        else{
                            mdata.postValue(null)
                        }

                    } else {
                        mdata.postValue(null)
                    }
                } else {
                    showdialog.postValue("Please Try again")
                    mdata.postValue(null)
                    isloading.postValue(false)
                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: " + e.localizedMessage)
                mdata.postValue(null)
                isloading.postValue(false)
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
     * Uses the same request as getdata but keeps only APPROVED accounts, with no heading rows and
     * no logging. If the server list is non-empty but none of its accounts are approved, an empty
     * list is posted rather than null.
     */
    fun getdataonlyapproved(reqModel: BeneficiaryReqModel): LiveData<List<BankAccounts>> {
        viewModelScope.launch {

            try {
                isloading.postValue(true)
                val response = BeneficiaryRepository.getbeneflist(reqModel)
                if (response?.body() != null) {
                    isloading.postValue(false)
                    if (response.body()!!.commonEntity.isAuthourized == "Y") {

                        if (!response.body()?.saveBankDetailList.isNullOrEmpty()){
                            val list = ArrayList<BankAccounts>()

                            if (response.body()
                                    ?.saveBankDetailList?.any { it.APPROVED == "APPROVED" } == true
                            ) {
                                list.addAll(response.body()
                                    ?.saveBankDetailList?.filter { it.APPROVED =="APPROVED" } as ArrayList)
                            }
                            mdata.postValue(list)
                        }
                        else{
                            mdata.postValue(null)
                        }

                    } else {
                        mdata.postValue(null)
                    }
                } else {
                    mdata.postValue(null)
                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                mdata.postValue(null)
                isloading.postValue(false)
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
     * This is the single list instance returned by both loaders and read by getitempos and
     * getpostoscroll.
     */
    val mdata = MutableLiveData<List<BankAccounts>>()

    val itempos = SingleLiveEvent<String>()
    /**
     * Reads mdata synchronously on the caller's thread. pos must lie inside the current list,
     * otherwise get throws. If mdata is null, nothing is posted.
     */
    fun getitempos(pos: Int) {
        mdata.value?.get(pos)?.let {
            itempos.value = it.title
        }
    }

    /**
     * indexOfFirst gives -1 when no row has that title, and null is posted when mdata has no
     * value. With the example list above, "Pending" gives 2.
     */
    fun getpostoscroll(type: String) {
        try {
            val index = mdata.value?.indexOfFirst {
                it.title == type
            }

            scrolltopos.postValue(index)
        } catch (e: Exception) {
        }
    }

    /**
     * The delete goes through BeneficiaryRepository.addbeneficiary with an AddBenefReqModel. It
     * succeeds only when both isAuthourized and transactionStatus are "Y"; the returned
     * CommonEntity is then posted to deletebenef.
     */
    val deletebenef = MutableLiveData<CommonEntity>()
    val deletebeneferror = SingleLiveEvent<String>()
    fun deletebenef(reqModel: AddBenefReqModel) {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = BeneficiaryRepository.addbeneficiary(reqModel)
                if (response != null) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()
                                    ?.commonEntity?.isAuthourized == "Y"
                            ) {
                                if (response.body()
                                        ?.commonEntity?.transactionStatus == "Y"
                                ) {
                                    isloading.postValue(false)
                                    deletebenef.postValue(response.body()?.commonEntity)
                                } else {
                                    throw Exception(response.body()?.commonEntity?.message)
                                }
                            } else {
                                throw Exception(response.body()?.commonEntity?.message)
                            }
                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }
                } else {
                    // A null response posts only the dialog text. deletebeneferror is not set on
                    // this path.
                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {

                // Every thrown failure is reported twice: once on deletebeneferror and once on
                // showdialog.
                deletebeneferror.postValue(e.localizedMessage)
                isloadingnew.postValue(false)
                isloading.postValue(false)
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }
}
