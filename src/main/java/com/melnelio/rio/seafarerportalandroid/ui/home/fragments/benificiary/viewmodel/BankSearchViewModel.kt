/*
 * Loads a bank list from the beneficiary repository for the current search key and filters it
 * locally. getbanklist posts a loading flag and sends the request in viewModelScope. On an
 * authorised reply it stores the list in mdata, and each failure path posts a dialog message and
 * clears the flag. searchBank narrows the stored mdata into fdata, so it has nothing to filter
 * until a fetch has succeeded.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.repository.BeneficiaryRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import java.io.IOException
import kotlinx.coroutines.launch

class BankSearchViewModel : ViewModel() {
    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    val mdata = MutableLiveData<List<BankDetail>>()
    val fdata = MutableLiveData<List<BankDetail>>()
    /**
     * Starts as an empty string, so an empty search is sent until the key is changed.
     */
    val searchkey = MutableLiveData<String>("")

    /**
     * Returns mdata at once, and the list arrives later, so callers must observe the LiveData
     * rather than read it.
     */
    fun getbanklist(model: BankRequestModel): LiveData<List<BankDetail>> {
        model.SEARCH = searchkey.value!!
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = BeneficiaryRepository.getbanklist(model)
                if (response == null) {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                    return@launch
                } else {
                    // Logging has its own try so that a failure while reading or logging the body
                    // cannot stop handling of the response.
                    try {
                        Utils.appendLog("******FETCH BANK LIST********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response.code().toString())
                        var ress = response.body()
                        Utils.appendLog("${ress?.bankDetailList}")
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: ${e.localizedMessage}")
                    }

                    // A non-2xx code or an empty body becomes an exception, and the outer catch
                    // shows its message as the dialog text.
                    if (!response.isSuccessful) {
                        throw Exception("Network Error")
                    }
                    if (response.body() == null) {
                        throw Exception("Server Error")
                    }
                    val mBankResponseModel = response.body()

                    // Success requires isAuthourized to be exactly "Y". Anything else throws with
                    // the server message, and a null message falls back to "Please Try again".
                    if (mBankResponseModel?.commonEntity?.isAuthourized == "Y") {
                        mdata.value = mBankResponseModel.bankDetailList
                        isloading.postValue(false)
                    } else {
                        val msg = mBankResponseModel?.commonEntity?.message
                        throw Exception(msg)
                    }
                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")
                // IOException raises a "No Internet" dialog; other failures show their own
                // message.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage ?: "Please Try again")
                }
                isloading.postValue(false)
            }
        }
        return mdata
    }

    /**
     * Substring test of key against lowercased ADDRESS, BANK_NAME and BANK_ID, with key used as
     * given: "state" keeps BANK_NAME "State Bank". Before any fetch, fdata is set to null.
     */
    fun searchBank(key: String): LiveData<List<BankDetail>> {
        val cList = mdata.value?.filter {
            it.ADDRESS.toLowerCase().contains(key) || it.BANK_NAME.toLowerCase()
                .contains(key) || it.BANK_ID.toLowerCase().contains(key)

        }
        fdata.value = cList
        return fdata
    }
}
