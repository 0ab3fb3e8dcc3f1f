/*
 * Loads relation and nationality master lists, a seafarer's family members and member deletions
 * through ProfileRepository, and hands results to the UI as LiveData and single-shot events. Each
 * method launches a coroutine in viewModelScope, so its work is cancelled when the ViewModel is
 * cleared. All four share one pattern. A null repository result posts "Please Try again", a
 * non-2xx response throws "Network Error" and a null body throws "Server Error". The catch then
 * turns an IOException into "No Internet" and any other exception into its message on showdialog.
 * Both master lists replace their ObjectBox boxes before they are announced.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberDeleteReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Master
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NationalityEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.RelationRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.repository.ProfileRepository
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.coroutines.launch
import java.io.IOException

class FamilyViewModel(): BaseViewModel<Any>() {
    /**
     * Carries only a true signal after the Master box has been refilled; the relation list itself
     * is not part of the event.
     */
    val mRelationMaster = SingleLiveEvent<Boolean>()
    val mMemberList = MutableLiveData<List<Beneficiary>>()
    /**
     * Set only by deleteFamilyMember.
     */
    val isloading = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    var nationalityList =  MutableLiveData<List<NationalityEntity>>()
    var deleteResponse = SingleLiveEvent<CommonEntity>()

    fun getRelationMaster(mRelationRequestModel: RelationRequestModel) {
        viewModelScope.launch {
            try {
                ProfileRepository.getRelationMaster(mRelationRequestModel)?.let {
                    if (!it.isSuccessful) throw Exception("Network Error")
                    if(it.body()==null)throw Exception("Server Error")
                    // Clearing before putting makes the stored masters exactly the latest response
                    // rather than a merge with earlier ones.
                    ObjectBox.get().boxFor(Master::class.java).removeAll()
                    // A null masterList throws here, after removeAll has already run, so the box
                    // is left empty and control goes to the catch.
                    ObjectBox.get().boxFor(Master::class.java).put(it.body()?.masterList ?: throw NullPointerException())
                    mRelationMaster.value =  true
                } ?: run {
                    showdialog.postValue("Please Try again")
                }
            }catch (ex:Exception){
                Log.e("Exception", ex.localizedMessage ?: ex.toString())
                // A failed connection raises an IOException, so it gets a fixed message; the
                // thrown "Network Error" and "Server Error" reach the dialog as their own text.
                if (ex is IOException)
                    showdialog.postValue("No Internet")
                else
                    showdialog.postValue(ex.localizedMessage)
            }

        }
    }

    fun getNationalityList(mRelationRequestModel: RelationRequestModel) {
        viewModelScope.launch {
            try {
                ProfileRepository.getNationalityList(mRelationRequestModel)?.let {
                    if (!it.isSuccessful) throw Exception("Network Error")
                    if(it.body()==null)throw Exception("Server Error")
                    ObjectBox.get().boxFor(NationalityEntity::class.java).removeAll()
                    ObjectBox.get().boxFor(NationalityEntity::class.java).put(it.body()?.masterList ?: throw NullPointerException())
                    // Unlike getRelationMaster, this publishes the list itself as well as storing
                    // it.
                    nationalityList.value =  it.body()?.masterList
                } ?: run {
                    showdialog.postValue("Please Try again")
                }
            }catch (ex:Exception){
                Log.e("Exception", ex.localizedMessage ?: ex.toString())
                if (ex is IOException)
                    showdialog.postValue("No Internet")
                else
                    showdialog.postValue(ex.localizedMessage)
            }

        }
    }
    fun getFamilyMembers(mFamilyMemberReqModel: FamilyMemberReqModel){
        viewModelScope.launch {
            try {
                // The log calls have their own try so that a failure to write the log can never
                // abort the request.
                try {
                    Utils.appendLog("******GET FAMILY MEMBER DETAILS********")
                    Utils.appendLog(mFamilyMemberReqModel.toString())
                }catch (ex:Exception){

                }
                ProfileRepository.getFamilyMembers(mFamilyMemberReqModel)?.let {

                    // The code and bodies are logged before the success checks, so failed
                    // responses are recorded too; any logging error is caught here and does not
                    // reach the outer catch.
                    try {
                        Utils.appendLog(it.code().toString())
                        Utils.appendLog(it.body()?.let { body -> body.toString() })
                        Utils.appendLog(it.errorBody()?.string())
                    }catch (ex:Exception){
                        Utils.appendLog("catched0: "+ex.localizedMessage)
                    }

                    if (!it.isSuccessful) throw Exception("Network Error")
                    if(it.body()==null)throw Exception("Server Error")

                    // Members are not cached in ObjectBox, and a null beneficiary list is
                    // published as null.
                    mMemberList.value =  it.body()?.beneficiary
                } ?: run {
                    showdialog.postValue("Please Try again")
                }
            }catch (ex:Exception){
                // Every failure of the member request is written to the app log as well as to
                // Logcat.
                Utils.appendLog("catched1: "+ex.localizedMessage)
                Log.e("Exception", ex.localizedMessage ?: ex.toString())
                if (ex is IOException)
                    showdialog.postValue("No Internet")
                else
                    showdialog.postValue(ex.localizedMessage)
            }
        }
    }
    fun deleteFamilyMember(model: FamilyMemberDeleteReqModel) {
        viewModelScope.launch {
            try {
                // The loading flag is cleared on success, on a null response and in the catch.
                isloading.value = true
                ProfileRepository.deleteFamilyMember(model)?.let {
                    if (!it.isSuccessful) throw Exception("Network Error")
                    if(it.body()==null)throw Exception("Server Error")
                    // The flag is cleared before deleteResponse is set, so observers of the
                    // response see loading already finished.
                    isloading.value = false
                    deleteResponse.value = it.body()?.commonEntity
                } ?: run {
                    // A null repository result still has to clear the flag, because no exception
                    // is thrown on this path.
                    isloading.value = false
                    showdialog.postValue("Please Try again")
                }
            }catch (ex:Exception){
                Log.e("Exception", ex.localizedMessage ?: ex.toString())
                isloading.value = false
                if (ex is IOException)
                    showdialog.postValue("No Internet")
                else
                    showdialog.postValue(ex.localizedMessage)
            }

        }
    }
}
