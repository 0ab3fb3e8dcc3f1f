/*
 * Backs the travel screen with three network calls, each launched in viewModelScope while the
 * method returns its LiveData at once, so results arrive later through postValue. getdata keeps
 * the "E-Ticket" entries from the download list in a local ObjectBox box, skipping duplicates,
 * then publishes every stored ticket. readNotification marks a notification as read, and
 * FetchMyTravelAdditionalDocuments loads the extra documents. Failures are reported through nodata
 * or a false isLoader rather than through the returned data.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AdditionalDocumentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AdditionalDocumentsModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.EticketEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.EticketEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.repository.MytravelRepository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.repository.PayslipRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.Box
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder

import kotlinx.coroutines.launch

class MytravelViewmodel: ViewModel() {


    /**
     * Posted only with "success" on an authorized reply; every failure is swallowed, so observers
     * hear nothing in that case.
     */
    val readNotifSuccess = SingleLiveEvent<String>()
    val mdata = MutableLiveData<List<EticketEntity>>()
    /**
     * Opened when the ViewModel is built, so ObjectBox must already be set up by then.
     */
    val box: Box<EticketEntity> = ObjectBox.get().boxFor(EticketEntity::class.java)
    /**
     * Carries an empty string purely as a signal that getdata ended with a null response or any
     * thrown error.
     */
    val nodata = SingleLiveEvent<String>()
    /**
     * Kept private and handed out only as the return value of FetchMyTravelAdditionalDocuments.
     */
    private val additionalDocumentdList=SingleLiveEvent<AdditionalDocumentsModel>()
    val isLoader= SingleLiveEvent<Boolean>()
    val showdialog =SingleLiveEvent<String>()



    /**
     * Returns the same mdata instance on every call, so repeated calls feed the same observers.
     */
    fun getdata(model: PayslipRequestModel):  LiveData<List<EticketEntity>>{
        viewModelScope.launch {
            // The logging has its own catch so a logging failure cannot stop the request.
            try {
                Utils.appendLog("******GET MY TRAVEL DETAILS********")
                Utils.appendLog(model.toString())
            }
            catch (e1:Exception){

            }
           try {
               // Uses the payslip endpoint for travel data; a null response counts as no data.
               val response = PayslipRepository.getpayslips(model)
               if (response == null) {
                   nodata!!.postValue("")
                   return@launch
               }
               try {
                   Utils.appendLog(response.code().toString())
                   Utils.appendLog(response.body()?.toString())
                   Utils.appendLog(response.errorBody()?.string())
               }
               catch (e1:Exception){
                   Utils.appendLog("catched0: "+e1.localizedMessage)
               }
               // A non-2xx code, a missing body, a status other than "Y", or a null or empty
               // downloadEntity all throw into the outer catch, which posts nodata.
               if (!response.isSuccessful) {
                   throw Exception("Network Error")
               }
               if (response.body() == null) {
                   throw Exception("Server Error")
               }
               if (response.body()?.commonEntity?.transactionStatus == "Y") {
                   if(response.body()?.downloadEntity!=null){
                       if (response.body()?.downloadEntity!!.isNotEmpty()) {
                           for (data in response.body()?.downloadEntity!!) {
                               // Exact, case-sensitive match; entries with any other name are
                               // ignored.
                               if(data.Name == "E-Ticket"){
                                   val item = EticketEntity(
                                       data.ID,
                                       data.FileName,
                                       data.Attachment_Modified_On,
                                       data.FileUrl, )
                                   // store each e-ticket only once, matched by file name and modification date
                                   val statmentsInDb: Query<EticketEntity> =
                                       box.query().equal(EticketEntity_.name, data.FileName, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                           .equal(EticketEntity_.date, data.Attachment_Modified_On, QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
                                   val statmentsInDb2 = statmentsInDb.find()
                                   // A new row is added only when no stored row matches both file
                                   // name and date, ignoring case. A known file with a changed
                                   // date is stored as a second row.
                                   if (statmentsInDb2.isEmpty() || statmentsInDb2.size <= 0) {
                                       box.put(item);
                                   }
                               }
                           }
                           // Reads the whole box, so tickets stored by earlier calls are published
                           // even if the server no longer lists them.
                           val data = box.all
                           if(data!=null){
                               mdata!!.postValue(data)
                           }
                       }
                       else{
                           throw Exception(response.body()?.commonEntity?.message)
                       }
                   }
                   else{
                       throw Exception(response.body()?.commonEntity?.message)
                   }
               }
               else {
                   throw Exception(response.body()?.commonEntity?.message)
               }
           }
           catch (e:Exception){
               Utils.appendLog("catched1: "+e.localizedMessage)
               nodata!!.postValue("")
           }
        }
        return mdata
    }
    /**
     * Success is judged by isAuthourized == "Y", not by a transaction status. A null response
     * returns quietly.
     */
    fun readNotification(model: NotifReadReqModel):LiveData<String>{
        viewModelScope.launch {
            try {

                val response = HomeRespository.readNotification(model)
                if (response == null) {
                    return@launch
                }

                if (!response.isSuccessful) {
                    throw Exception("Network Error")
                }
                if (response.body() == null) {
                    throw Exception("Server Error")
                }
                if (response.body()?.commonEntity?.isAuthourized == "Y") {
                    readNotifSuccess.postValue("success")
                } else {
                    throw Exception(response.body()?.commonEntity?.message)
                }
            } catch (e: Exception) {
            }
        }
        return readNotifSuccess
    }

    /**
     * Posts the loader flag first, then fetches in the background. Every path of the coroutine
     * ends by posting false to isLoader.
     */
    fun FetchMyTravelAdditionalDocuments(model:AdditionalDocumentReqModel): SingleLiveEvent<AdditionalDocumentsModel> {
            println("jjjjjjjjjjjj----->"+Gson().toJson(model))
        // Called before the coroutine starts, so the loader shows even if the request fails at
        // once.
        isLoader!!.postValue(true)
        viewModelScope.launch {
            try {
                val response = MytravelRepository.FetchMyTravelAdditionalDocuments(model)
                if (response == null) {
                    isLoader!!.postValue(false)
                    return@launch
                }
                try {
                    Utils.appendLog("******FETCH MY TRAVEL  ADDITIONAL DOCUMENTS********")
                    Utils.appendLog(model.toString())
                    Utils.appendLog(response.code().toString())
                    Utils.appendLog(response.body()?.additionalDocDetails.toString())
                    Utils.appendLog(response.errorBody()?.string())
                }
                catch (e1:Exception){
                    Utils.appendLog("catched0: "+e1.localizedMessage)
                }


                // Retrofit gives a null body for non-2xx replies, so this single check also covers
                // error codes.
                if (response.body() == null) {
                     throw Exception("Network Error")
                }
                // The list is posted only when authorized with non-null additionalDocDetails.
                // Otherwise the catch just clears the loader and posts nothing to the list.
                if(response.body()?.commonEntity?.isAuthourized=="Y"){
                    if(response.body()?.additionalDocDetails!=null){
                        isLoader!!.postValue(false)
                        additionalDocumentdList.postValue(response.body())

                    }
                    else{
                        throw Exception("Network Error")
                    }
                }
                else{
                   throw Exception("Network Error")
                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: "+e.localizedMessage)
                isLoader!!.postValue(false)
            }
        }
        return additionalDocumentdList
    }

}
