/*
 * Backs the home screen: it builds the dashboard menu from a fixed list of entries, dropping some
 * of them based on feature codes stored locally in ObjectBox, and runs network requests through
 * the NewsRepository, HomeRespository and HomeRepository objects inside viewModelScope. Results
 * reach the UI only through the LiveData and SingleLiveEvent fields below, which the fragment
 * observes. The fetch methods that return a value hand back the same field-held LiveData on every
 * call, so repeated calls update one shared instance. getdata and getProfile report failures
 * through showdialog. getNotificationCount, chechApplicationUpdates and appUpdateInfo swallow
 * errors silently, and getQurantineSettings only logs them.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.viewModel

import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.MenuServerObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.ProfileDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.ProfileDetailsResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.repository.NewsRepository
import com.melnelio.rio.seafarerportalandroid.ui.home.model.AppUpdateNotification
import com.melnelio.rio.seafarerportalandroid.ui.home.model.ApplicationUpdateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.UpdateInfoSendModel
import com.melnelio.rio.seafarerportalandroid.ui.home.repository.HomeRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder

import kotlinx.coroutines.launch

import java.io.IOException

class HomeViewModel : ViewModel() {
    /**
     * Only getdata sets this; it is raised before the request starts and lowered on every path
     * that ends the request.
     */
    val isloading = SingleLiveEvent<Boolean>()

    /**
     * Working list that MenuItems clears and refills each time it runs; it is also the object
     * posted to menuItemList.
     */
    private var dashboadServerObj: MutableList<MenuServerObj> = mutableListOf()
    val menuItemList = SingleLiveEvent<List<MenuServerObj>>()

    // Builds the dashboard menu; a matching feature code hides the item added just before it
    fun MenuItems() {
        dashboadServerObj.clear()
        dashboadServerObj.add(
            MenuServerObj(
                R.drawable.ic_covid_19, "COVID-19", 0, 0
            )
        )
        // Each block below follows the same pattern: it looks for a FeatureEntity whose Code
        // matches the given string, ignoring case, and any match hides the entry added just before
        // the block.
        var qurantineSettingsWhereQuery: Query<FeatureEntity>? = null
        val boxQurantine = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (boxQurantine != null) {
            qurantineSettingsWhereQuery = boxQurantine.query()
                .equal(FeatureEntity_.Code, "SF_COVID_MEN_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
            val result = qurantineSettingsWhereQuery.find()

            if (result.size > 0) {
                // At this point the list holds only the COVID-19 entry, so clearing it is the same
                // as removing that one entry.
                dashboadServerObj.clear()
            }
        }
        // PLANS has no check after it and is always shown; the check below can remove only
        // PAYSLIPS.
        dashboadServerObj.add(MenuServerObj(R.drawable.ic_plan_icon_01, "PLANS", 1, 0))
        dashboadServerObj.add(MenuServerObj(R.drawable.ic_payslips_icon_01, "PAYSLIPS", 2, 0))
        var qurantineSettingsWhereQuery2: Query<FeatureEntity>? = null
        val boxQurantine2 = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (boxQurantine2 != null) {
            qurantineSettingsWhereQuery2 = boxQurantine2.query()
                .equal(FeatureEntity_.Code, "SF_PAY_MEN_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
            val result = qurantineSettingsWhereQuery2.find()
            if (result.size > 0) {
                // Example: if both SF_PAY_MEN_DIS and SF_ALLT_MEN_DIS are stored, the list goes
                // [COVID-19, PLANS, PAYSLIPS] to [COVID-19, PLANS], then ALLOTMENTS is added and
                // removed again. The numbers passed as the third argument stay with their entries,
                // so after a removal they no longer match list positions.
                dashboadServerObj.removeAt(dashboadServerObj.size - 1)
            }
        }
        dashboadServerObj.add(MenuServerObj(R.drawable.ic_allotments_icon_01, "ALLOTMENTS", 3, 0))
        var qurantineSettingsWhereQuery3: Query<FeatureEntity>? = null
        val boxQurantine3 = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (boxQurantine3 != null) {
            qurantineSettingsWhereQuery3 = boxQurantine3.query()
                .equal(FeatureEntity_.Code, "SF_ALLT_MEN_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
            val result = qurantineSettingsWhereQuery3.find()
            if (result.size > 0) {
                dashboadServerObj.removeAt(dashboadServerObj.size - 1)
            }
        }
        // EXPENSE CLAIMS, BENEFICIARY and TRAININGS have no check and are always shown; a new
        // check must be placed directly after the entry it should hide.
        dashboadServerObj.add(
            MenuServerObj(
                R.drawable.ic_expense_claims_icon_01,
                "EXPENSE CLAIMS",
                4,
                0
            )
        )
        dashboadServerObj.add(MenuServerObj(R.drawable.ic_benificiary_icon_01, "BENEFICIARY", 5, 0))
        dashboadServerObj.add(MenuServerObj(R.drawable.ic_trainings_icon_01, "TRAININGS", 6, 0))
        dashboadServerObj.add(
            MenuServerObj(
                R.drawable.ic_training_recommendation_01,
                "TRAINING RECOMMENDATION",
                7,
                0
            )
        )
        var qurantineSettingsWhereQuery4: Query<FeatureEntity>? = null
        val boxQurantine4 = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (boxQurantine4 != null) {
            qurantineSettingsWhereQuery4 = boxQurantine4.query()
                .equal(FeatureEntity_.Code, "SF_TRNREC_MEN_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
            val result = qurantineSettingsWhereQuery4.find()
            if (result.size > 0) {
                dashboadServerObj.removeAt(dashboadServerObj.size - 1)
            }
        }
        dashboadServerObj.add(
            MenuServerObj(
                R.drawable.ic_mtc_course_calendar_01,
                "MTC COURSE CALENDAR",
                8,
                0
            )
        )
        var qurantineSettingsWhereQuery5: Query<FeatureEntity>? = null
        val boxQurantine5 = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (boxQurantine5 != null) {
            qurantineSettingsWhereQuery5 = boxQurantine5.query()
                .equal(FeatureEntity_.Code, "SF_MTCCOURSE_MEN_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
            val result = qurantineSettingsWhereQuery5.find()
            if (result.size > 0) {
                dashboadServerObj.removeAt(dashboadServerObj.size - 1)
            }
        }
        // The code checked after MY TRAVEL is SF_DWNL_MEN_DIS. FEEDBACK, which follows it, has no
        // check of its own.
        dashboadServerObj.add(MenuServerObj(R.drawable.ic_mytravel_01, "MY TRAVEL", 9, 0))
        var qurantineSettingsWhereQuery6: Query<FeatureEntity>? = null
        val boxQurantine6 = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (boxQurantine6 != null) {
            qurantineSettingsWhereQuery6 = boxQurantine6.query()
                .equal(FeatureEntity_.Code, "SF_DWNL_MEN_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
            val result = qurantineSettingsWhereQuery6.find()
            if (result.size > 0) {
                dashboadServerObj.removeAt(dashboadServerObj.size - 1)
            }
        }
        dashboadServerObj.add(MenuServerObj(R.drawable.ic_feedback_icon_01, "FEEDBACK", 10, 0))
        dashboadServerObj.add(
            MenuServerObj(
                R.drawable.ic_pre_joining_checklist_01,
                "PRE-JOINING DOCUMENTS",
                11,
                0
            )
        )
        var qurantineSettingsWhereQuery7: Query<FeatureEntity>? = null
        val boxQurantine7 = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (boxQurantine7 != null) {
            qurantineSettingsWhereQuery7 = boxQurantine7.query()
                .equal(FeatureEntity_.Code, "SF_PREJOIN_MEN_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
            val result = qurantineSettingsWhereQuery7.find()
            if (result.size > 0) {
                dashboadServerObj.removeAt(dashboadServerObj.size - 1)
            }
        }
        dashboadServerObj.add(
            MenuServerObj(
                R.drawable.ic_employment_contract,
                "EMPLOYMENT CONTRACT",
                12,
                0
            )
        )
        var qurantineSettingsWhereQuery12: Query<FeatureEntity>? = null
        val boxQurantine12 = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (boxQurantine12 != null) {
            qurantineSettingsWhereQuery12 = boxQurantine12.query()
                .equal(FeatureEntity_.Code, "SF_EMPCONT_MEN_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
            val result = qurantineSettingsWhereQuery12.find()
            if (result.size > 0) {
                dashboadServerObj.removeAt(dashboadServerObj.size - 1)
            }
        }
        dashboadServerObj.add(MenuServerObj(R.drawable.ic_vessel_tracker_icon_01, "VESSEL TRACKER", 13, 0))
        var qurantineSettingsWhereQuery8: Query<FeatureEntity>? = null
        val boxQurantine8 = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (boxQurantine8 != null) {
            qurantineSettingsWhereQuery8 = boxQurantine8.query()
                .equal(FeatureEntity_.Code, "SF_VSLTRCKR_MEN_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
            val result = qurantineSettingsWhereQuery8.find()
            if (result.size > 0) {
                dashboadServerObj.removeAt(dashboadServerObj.size - 1)
            }
        }
        dashboadServerObj.add(MenuServerObj(R.drawable.ic_last_apprisal_01, "LAST APPRAISAL", 14, 0))
        var qurantineSettingsWhereQuery9: Query<FeatureEntity>? = null
        val boxQurantine9 = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (boxQurantine9 != null) {
            qurantineSettingsWhereQuery9 = boxQurantine9.query()
                .equal(FeatureEntity_.Code, "SF_LASTAPPRSL_MEN_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
            val result = qurantineSettingsWhereQuery9.find()
            if (result.size > 0) {
                dashboadServerObj.removeAt(dashboadServerObj.size - 1)
            }
        }
        dashboadServerObj.add(
            MenuServerObj(
                R.drawable.ic_queries_and_feedback_01,
                "QUERIES & FEEDBACK",
                15,
                0
            )
        )
        var qurantineSettingsWhereQuery10: Query<FeatureEntity>? = null
        val boxQurantine10 = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (boxQurantine10 != null) {
            qurantineSettingsWhereQuery10 = boxQurantine10.query()
                .equal(FeatureEntity_.Code, "SF_QANDF_MEN_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
            val result = qurantineSettingsWhereQuery10.find()
            if (result.size > 0) {
                dashboadServerObj.removeAt(dashboadServerObj.size - 1)
            }
        }

        dashboadServerObj.add(
            MenuServerObj(
                R.drawable.ic_contact_app_support_icon_01,
                "CONTACT APP SUPPORT",
                16,
                0
            )
        )
        // On API levels below M this check is skipped, so CONTACT APP SUPPORT is always shown
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            var qurantineSettingsWhereQuery11: Query<FeatureEntity>? = null
            val boxQurantine11 = ObjectBox.get().boxFor(FeatureEntity::class.java)
            if (boxQurantine11 != null) {
                qurantineSettingsWhereQuery11 = boxQurantine11.query()
                    .equal(FeatureEntity_.Code, "SF_APP_SUPPORT_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build()

                val result = qurantineSettingsWhereQuery11.find()
                if (result.size > 0) {
                    dashboadServerObj.removeAt(dashboadServerObj.size - 1)
                }
            }
        }
        // The working list itself is posted, not a copy, so a later MenuItems call clears and
        // refills the same object that observers received.
        menuItemList.postValue(dashboadServerObj)


    }

    /**
     * Holds the featured news list; getdata returns this same instance on every call.
     */
    val mdata = MutableLiveData<List<NewsAnnouncement>>()
    fun getdata(model: FeaturedRequestModel): LiveData<List<NewsAnnouncement>> {
        // This is set synchronously with setValue, so getdata must be called on the main thread.
        isloading.value = true
        viewModelScope.launch {
            // Logging is wrapped on its own so a failure while writing the log cannot stop the
            // request.
            try {
                Utils.appendLog("******FETCH FEATURED********")
                Utils.appendLog(model.toString())
            } catch (e: Exception) {

            }

            try {

                val response = NewsRepository.getfeatured(model)
                // A missing response or a missing body both end in the generic retry message
                // rather than an exception.
                if (response != null && response.body() != null) {
                    try {
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: ${e.localizedMessage}")
                    }
                    // When the server answers with anything other than "Y", nothing is posted and
                    // no dialog is shown; only the loading flag is cleared.
                    if (response.body()!!.commonEntity.isAuthourized == "Y") {
                        if (response.body()?.newsAnnouncements!!.isNotEmpty()) {

                            mdata.postValue(response.body()?.newsAnnouncements!!)
                        } else {
                            showdialog.postValue(response.body()!!.commonEntity.message)
                        }
                    }
                    isloading.value = false
                } else {
                    isloading.value = false
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }
            } catch (e: Exception) {
                // This also catches the NullPointerException thrown by the !! operators above, and
                // that case is shown with its own message.
                Utils.appendLog("catched0: ${e.localizedMessage}")
                isloading.value = false
                // Connection problems surface as IOException and map to "No Internet". Any other
                // exception shows its localized message.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else
                    showdialog.postValue(e.localizedMessage)
            }


        }

        // Returns immediately, before the coroutine has finished; the value arrives later through
        // mdata.
        return mdata
    }

    /**
     * Shared one-shot message channel; getdata and getProfile both post their error text here.
     */
    val showdialog = SingleLiveEvent<String>()
    val mApplicationUpdation = MutableLiveData<List<AppUpdateNotification>>()
    /**
     * One-shot event that carries the mApplicationUpdation holder itself, so an observer receives
     * the LiveData and reads the list from it.
     */
    val mUpdationData = SingleLiveEvent<MutableLiveData<List<AppUpdateNotification>>>()
    val doaDetailsResponseModel = MutableLiveData<ProfileDetailsResponseModel>()
    /**
     * Unlike getdata, this does not touch isloading.
     */
    fun getProfile(model: ProfileDetailsReqModel): MutableLiveData<ProfileDetailsResponseModel> {

        // Writes the request, serialized with Gson, to standard output in addition to the log
        // file.
        println("params --->" + Gson().toJson(model))


        viewModelScope.launch {
            try {
                Utils.appendLog("******FETCH PROFILE DETAILS********")
                Utils.appendLog(model.toString())
            } catch (e: Exception) {

            }
            try {
                val response = HomeRespository.getProfileDetails(model)
                // A null response is ignored silently, with neither a dialog nor a posted value.
                if (response != null) {

                    try {
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: ${e.localizedMessage}")
                    }

                    // A missing body is turned into an exception so the catch below shows "Network
                    // error" through showdialog.
                    if (response.body() == null) {
                        throw Exception("Network error")
                    }

                    doaDetailsResponseModel.postValue(response.body())
                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else
                    showdialog.postValue(e.localizedMessage)
            }


        }
        return doaDetailsResponseModel
    }


    val mNotification = MutableLiveData<String>()
    /**
     * Any failed check throws and is swallowed by the empty catch, so mNotification simply keeps
     * its previous value.
     */
    fun getNotificationCount(model: ProfileDetailsReqModel): MutableLiveData<String> {
        viewModelScope.launch {
            try {
                val response = HomeRespository.getNotification(model)
                if (response != null) {
                    if (response.body() == null) {
                        throw Exception("Network Error")
                    }
                    // The comparison with "Y" is also true when commonEntity is null, so a missing
                    // entity counts as unauthorized.
                    if (response.body()?.commonEntity?.isAuthourized != "Y")
                        throw Exception("Network Error")
                    if (response.body()?.notification == null) {
                        throw Exception("Network Error")
                    }
                    // Only the count of the first notification is posted. An empty list makes
                    // get(0) throw, and that exception is swallowed like the others.
                    mNotification.postValue(response.body()?.notification?.get(0)?.count)
                }
            } catch (e: Exception) {
            }


        }
        return mNotification
    }

    /**
     * Fire-and-forget: results arrive only through mApplicationUpdation and mUpdationData, and
     * every failure is swallowed.
     */
    fun chechApplicationUpdates(model: ApplicationUpdateReqModel) {
        viewModelScope.launch {
            try {

                val response = HomeRespository.chechApplicationUpdates(model)

                if (response != null) {

                    if (response.body() == null) {
                        throw Exception("Network Error")
                    }

                    if (response.body()?.commonEntity?.isAuthourized != "Y") throw Exception("Network Error")

                    if (response.body()?.appUpdateNotifications == null) {
                        throw Exception("Network Error")
                    }

                    mApplicationUpdation.postValue(response.body()?.appUpdateNotifications)
                    // The list is posted first and then the holder is posted as the one-shot
                    // event.
                    mUpdationData.postValue(mApplicationUpdation)


                }
            } catch (e: Exception) {
            }


        }
    }

    /**
     * Receives the whole quarantine settings response once logTimeSettings is present.
     */
    val mLogTimeTable = MutableLiveData<QurantineSettingResModel>()
    fun getQurantineSettings(model: QurantineSettingReqModel) {
        viewModelScope.launch {
            try {
                // Progress is written with appendTempCrashLog, but the catch at the end writes to
                // appendLog instead.
                Utils.appendTempCrashLog("******FETCH QUARANTNE SETTINGS FROM HOME********")
                Utils.appendTempCrashLog(model.toString())
                val response = HomeRespository.getQurantineSettings(model)
                if (response != null) {
                    try {
                        Utils.appendTempCrashLog(response.code().toString())
                        Utils.appendTempCrashLog(response.body()?.toString())
                        Utils.appendTempCrashLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendTempCrashLog("catched0: ${e.localizedMessage}")
                    }

                    if (response.body() == null) {
                        throw Exception("Network error")
                    }

                    if (response.body()?.commonEntity?.isAuthourized != "Y")
                        throw Exception("Network error")

                    if (response.body()?.logTimeSettings == null) {
                        throw Exception("Network error")
                    }
                    // This uses setValue, which works because viewModelScope resumes on the main
                    // dispatcher after the repository call.
                    mLogTimeTable.value = response.body()!!
                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")
            }


        }
    }

    /**
     * The repository result is discarded and any exception is swallowed, so callers get no
     * feedback either way.
     */
    fun appUpdateInfo(model: UpdateInfoSendModel) {
        viewModelScope.launch {
            try {
                HomeRepository.updateinfo(model)

            } catch (e: Exception) {

            }
        }

    }

}
