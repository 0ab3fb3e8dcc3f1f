/*
 * Holds the state for the beneficiary screens: it loads bank accounts through
 * BeneficiaryRepository, deletes a beneficiary, and marks a notification as read through
 * HomeRespository. Both load methods write into the one shared mdata list, and the last call to
 * finish decides its contents. getitempos and getpostoscroll read mdata.value, so they only find
 * rows once a load has posted its list. Loading flags, dialog texts and scroll targets are sent as
 * one-shot SingleLiveEvent values, while mdata and deletebenef are plain LiveData that keep their
 * last value.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.AddBenefReqModelv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model.BankAccountsv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BeneficiaryReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.repository.BeneficiaryRepository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.IOException

import kotlinx.coroutines.launch

class BeneficiaryViewModelv1 : ViewModel() {
    /**
     * Posted with "success" once the server authorizes a notification read; readNotification also
     * returns it.
     */
    val readNotifSuccess = SingleLiveEvent<String?>()


    /**
     * isloading is set true when each load or delete starts and false on each outcome;
     * isloadingnew is only ever set false, in the delete error path.
     */
    val isloading = SingleLiveEvent<Boolean>()
    val isloadingnew = SingleLiveEvent<Boolean>()

    /**
     * Carries the text for an error dialog: "Please Try again" when the repository gives a null
     * response, "No Internet" for an IOException, or else the exception's own message.
     */
    val showdialog = SingleLiveEvent<String>()


    /**
     * Holds the index found by getpostoscroll: -1 when no row matches, or null when mdata has no
     * value.
     */
    val scrolltopos = SingleLiveEvent<Int>()

    /**
     * A null value stands for no accounts, an unauthorized response, or a failed call, so
     * observers cannot tell these apart.
     */
    val mdata = MutableLiveData<List<BankAccountsv1>?>()

    /**
     * Returns mdata at once; the coroutine posts the grouped list later. For example, accounts
     * A(APPROVED), B(PND), C(APPROVED) become [Approved header, A, C, Pending header, B]. Rows
     * with any other APPROVED value are dropped.
     */
    fun getdata(model: BeneficiaryReqModel): LiveData<List<BankAccountsv1>?> {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                var response = BeneficiaryRepository.getbeneflistv1(model)
                // A null response or a null body both fall through to the run block below.
                response?.body()?.let {
                    isloading.postValue(false)

                    // Logging sits in its own try so that a failure while logging cannot stop the
                    // list from being built.
                    try {
                        Utils.appendLog("******BENEFICIARY FETCH********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())

                    } catch (E: Exception) {
                        Utils.appendLog("catched0: ${E.localizedMessage}")
                    }
                    // Only the exact string "Y" counts as authorized.
                    if (response.body()!!.commonEntity.isAuthourized == "Y") {
                        if (response.body()!!.bankAccountsList.isNullOrEmpty()) {
                            mdata.postValue(null)
                        } else {
                            var maparray = response.body()!!.bankAccountsList!!
                            var finalist = arrayListOf<BankAccountsv1>()

                            // each non-empty group is preceded by a header row
                            if (maparray.any { it.APPROVED == "APPROVED" }) {
                                finalist.add(BankAccountsv1(title = "Approved", isheading = true))
                                finalist.addAll(maparray.filter { it.APPROVED == "APPROVED" })
                            }

                            if (maparray.any { it.APPROVED == "PND" }) {
                                finalist.add(BankAccountsv1(title = "Pending", isheading = true))
                                finalist.addAll(maparray.filter { it.APPROVED == "PND" })
                            }
                            mdata.postValue(finalist)

                        }
                    } else {
                        mdata.postValue(null)

                    }

                } ?: run {
                    mdata.postValue(null)

                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                }


            } catch (e: Exception) {
                // Every exception from the fetch or the parsing lands here, so the loading flag is
                // cleared and the list is emptied before the dialog is shown.
                Utils.appendLog("catched1: ${e.localizedMessage}")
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
     * Same request as getdata, but it keeps only APPROVED rows and adds no headers. If the server
     * returns accounts but none of them are approved, it posts an empty list rather than null.
     */
    fun getdataonlyapprovedv1(model: BeneficiaryReqModel): LiveData<List<BankAccountsv1>?> {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                var response = BeneficiaryRepository.getbeneflistv1(model)
                response?.body()?.let {
                    isloading.postValue(false)

                    if (response.body()!!.commonEntity.isAuthourized == "Y") {
                        if (response.body()!!.bankAccountsList.isNullOrEmpty()) {
                            mdata.postValue(null)
                        } else {
                            var maparray = response.body()!!.bankAccountsList!!
                            var finalist = arrayListOf<BankAccountsv1>()


                            if (maparray.any { it.APPROVED == "APPROVED" }) {
                                finalist.addAll(maparray.filter { it.APPROVED == "APPROVED" })
                            }


                            mdata.postValue(finalist)

                        }
                    } else {
                        mdata.postValue(null)

                    }

                } ?: run {
                    mdata.postValue(null)

                    isloading.postValue(false)
                    showdialog.postValue("Please Try again")
                }


            } catch (e: Exception) {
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

    val itempos = SingleLiveEvent<String>()

    val deletebenef = MutableLiveData<CommonEntity?>()
    val deletebeneferror = SingleLiveEvent<String?>()

    /**
     * Reads the row at pos in the current mdata and emits its title. pos must be a valid index.
     * The value is assigned directly rather than posted, so it reaches observers at once.
     */
    fun getitempos(pos: Int) {
        mdata.value?.get(pos)?.let {
            itempos.value = it.title
        }

    }
    /**
     * Finds the first row whose title equals type, which is meant for header titles. With the
     * example list from getdata, "Pending" gives index 3 and "Approved" gives 0. Any exception is
     * swallowed, so nothing is posted.
     */
    fun getpostoscroll(type: String) {
        try {
            var pos1 = mdata.value?.isNotEmpty()
            var mylist = mdata.value?.let { list ->
                list.indexOfFirst {
                    it.title == type
                }
            }
            scrolltopos.postValue(mylist)
        }catch (E:Exception){

        }

    }

    /**
     * Sends the request model through addbeneficiaryv1. Success needs four things: an HTTP
     * success, a non-null body, isAuthourized "Y" and transactionStatus "Y". Only then is the
     * server's commonEntity posted to deletebenef.
     */
    fun deletebenef(model: AddBenefReqModelv1) {
        viewModelScope.launch {
            try {
                isloading.postValue(true)

                var response = BeneficiaryRepository.addbeneficiaryv1(model)
                response?.let {
                    // Each failed check below throws, so every failure takes the same catch path
                    // and posts the message to both deletebeneferror and showdialog.
                    if (!it.isSuccessful) {
                        throw Exception("Network Error")
                    } else if (it.body() == null) {
                        throw Exception("Server Error")
                    } else {
                        if (it.body()?.commonEntity?.isAuthourized == "Y") {
                            if (it.body()?.commonEntity?.transactionStatus == "Y") {
                                isloading.postValue(false)
                                deletebenef.postValue(it.body()?.commonEntity)
                            } else {
                                throw Exception(it.body()?.commonEntity?.message)
                            }
                        } else {
                            throw Exception(it.body()?.commonEntity?.message)
                        }
                    }
                } ?: run {
                    // A null response only posts the dialog text; neither the loading flag nor
                    // deletebeneferror is touched here.
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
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


    /**
     * Unlike delete, this checks only authorization and not transactionStatus. Failures go to
     * showdialog only, and the loading flags are left alone.
     */
    fun readNotification(model: NotifReadReqModel): LiveData<String?> {
        viewModelScope.launch {
            try {
                var response = HomeRespository.readNotification(model)
                response?.let {
                    if (!it.isSuccessful) {
                        throw Exception("Network Error")
                    } else if (it.body() == null) {
                        throw Exception("Server Error")
                    } else {
                        if (it.body()?.commonEntity?.isAuthourized == "Y") {
                            readNotifSuccess.postValue("success")
                        } else {
                            throw Exception(it.body()?.commonEntity?.message)
                        }
                    }
                } ?: run {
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

}
