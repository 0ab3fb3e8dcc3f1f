/*
 * Backs the add-family-member screen. It reads relation and nationality lists from the local
 * ObjectBox store into LiveData, and it validates and then saves a Beneficiary through
 * ProfileRepository inside viewModelScope. The loading flag, dialog text and save result each
 * reach the screen as one-shot SingleLiveEvent values.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Master
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NationalityEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.repository.ProfileRepository
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import kotlinx.coroutines.launch

class AddFamilyMemberViewmodel : BaseViewModel<Any>() {

    val mInputValidation = SingleLiveEvent<String>()
    val isloading = SingleLiveEvent<Boolean>()
    /**
     * Carries both the first validation message and the generic retry text.
     */
    val showdialog = SingleLiveEvent<String>()
    var mRelationData: MutableLiveData<List<Master>> = MutableLiveData()
    var nationalityList: MutableLiveData<List<NationalityEntity>> = MutableLiveData()
    /**
     * Receives the commonEntity of a successful save response, which may itself be null.
     */
    var saveMemeberResponse: SingleLiveEvent<CommonEntity> = SingleLiveEvent()


    fun getAllRelations() {
        // Uses value rather than postValue, so it must be called on the main thread; nothing is
        // published when the box or its contents are null.
        ObjectBox.get().boxFor(Master::class.java)?.all?.let { mRelationData.value = it }
    }

    fun getNationalityList_2(){
        ObjectBox.get().boxFor(NationalityEntity::class.java)?.all?.let { nationalityList.value = it }
    }

    /**
     * When validation fails, its message has already been posted and no request is sent.
     */
    fun doSave(model: Beneficiary) {
        if (validateFields(model)) {

            Gson().toJson(model)


            viewModelScope.launch {
                isloading.postValue(true)

                // logging failures must not stop the save
                try {
                    Utils.appendLog("*****SAVE FAMILY MEMBER********")
                    Utils.appendLog(model.toString())
                } catch (ex: Exception) {
                }

                // The repository call suspends here; the log lines before it are wrapped in their
                // own try so that a log failure cannot skip the request.
                val mResponse = ProfileRepository.addNewFamilyMember(model)
                // A null response and a null body are handled alike: the user sees "Please Try
                // again" and loading is cleared.
                if (mResponse != null && mResponse.body() != null) {
                    try {
                        Utils.appendLog(mResponse.code().toString())
                        Utils.appendLog(mResponse.body()?.toString())
                        Utils.appendLog(mResponse.errorBody()?.string())
                    } catch (ex: Exception) {
                        Utils.appendLog("catched0: ${ex.localizedMessage}")
                    }

                    // Loading is cleared before the success check, so it is off whichever branch
                    // follows.
                    isloading.postValue(false)

                    if (mResponse.isSuccessful!!) {
                        if (mResponse.body() != null) {
                            val resModel: FamilyMemberResModel? =
                                mResponse.body()
                            val message: CommonEntity? = resModel?.commonEntity

                            // Safe to use value here because viewModelScope runs on the main
                            // dispatcher.
                            saveMemeberResponse.value = message

                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }

                } else {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported; with both surname and
     * date of birth empty, the dialog shows "Enter surname ". Email is optional, so an empty email
     * passes and only a non-empty one is checked by Utils.isEmailValid.
     */
    private fun validateFields(model: Beneficiary): Boolean {
        var message = ""

        if (model.surName == "") {
            message = "Enter surname "
        } else if (model.firstName == "") {
            message = "Enter first name"
        } else if (model.relationId == "") {
            message = "Select relation"
        } else if (model.gender == "") {
            message = "Select gender"
        } else if (model.dob == "") {
            message = "Enter date of birth"
        } else if (model.email != "" && !Utils.isEmailValid(model.email)) {
            message = "Enter valid email address"
        }

        // An empty message means every check passed.
        if (message != "") {
            showdialog.postValue(message)
            return false
        } else {
            return true
        }

    }
}
