/*
 * Fetches family members from the beneficiary repository and filters them by name.
 * getFamilyMembers posts a loading flag, sends the request in viewModelScope and logs the raw
 * response. It stores a non-empty beneficiary list in mdata, and each failure instead posts a
 * dialog message and clears the flag. searchmember narrows the stored mdata into fdata, so it only
 * has data after a successful fetch.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.repository.BeneficiaryRepository
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberReqModel
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import java.io.IOException
import kotlinx.coroutines.launch

class ChooseFamilyMemberViewModel : ViewModel() {
    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    val mdata = MutableLiveData<List<Beneficiary>>()
    val fdata = MutableLiveData<List<Beneficiary>>()

    val searchkey = MutableLiveData<String>("")
    /**
     * Returns mdata immediately; it is filled only when the coroutine receives a non-empty list.
     */
    fun getFamilyMembers(mFamilyMemberReqModel: FamilyMemberReqModel): LiveData<List<Beneficiary>> {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = BeneficiaryRepository.getFamilyMembers(mFamilyMemberReqModel)
                if (response == null) {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                    return@launch
                } else {
                    // Logging is isolated so that an error while logging cannot abort the response
                    // checks below.
                    try {
                        Utils.appendLog("******FETCH FAMILY MEMBERS********")
                        Utils.appendLog(mFamilyMemberReqModel.toString())
                        Utils.appendLog(response.code().toString())
                        var ress = response.body()
                        Utils.appendLog(ress?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: ${e.localizedMessage}")
                    }

                    if (!response.isSuccessful) {
                        throw Exception("Network Error")
                    }
                    if (response.body() == null) {
                        throw Exception("Server Error")
                    }
                    val mFamilyMemberResModel = response.body()
                    // A null or empty list is treated as an error, so the dialog reads "No Family
                    // Members Found" and mdata keeps its earlier value.
                    if (mFamilyMemberResModel?.beneficiary.isNullOrEmpty()) {
                        throw Exception("No Family Members Found")
                    } else {
                        mdata.value = mFamilyMemberResModel?.beneficiary!!
                        isloading.postValue(false)
                    }
                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")
                Log.e("Exception", e.localizedMessage ?: e.toString())
                // An IOException shows "No Internet". Any other exception shows its own message,
                // such as "Network Error" or "Server Error" from the checks above.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
                isloading.postValue(false)

            }
        }
        return mdata
    }

    /**
     * Keeps members whose lowercased firstName, surName or middleName contains key as given; a
     * null middleName counts as no match. Key "an" keeps firstName "Anita". With no fetched data,
     * fdata becomes null.
     */
    fun searchmember(key: String): LiveData<List<Beneficiary>> {
        val cList = mdata.value?.filter {
            it?.firstName?.toLowerCase()?.contains(key)!! ||
                    it.surName?.toLowerCase()?.contains(key)!! ||
                    it?.middleName?.toLowerCase()?.contains(key) == true
        }
        fdata.value = cList
        return fdata
    }
}
