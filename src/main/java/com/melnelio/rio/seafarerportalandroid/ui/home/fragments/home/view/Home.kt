/*
 * The home screen fragment shows a profile header, a paged grid of menu tiles sized to fit the
 * collapsible area's measured height, and a horizontal news strip, and it opens the profile, DOA,
 * notification and news screens. It also turns fetched quarantine settings into temperature-log
 * reminders. The settings are written into ObjectBox boxes, expanded into one QurantineAlarmTable
 * row per reminder time, and then set as exact AlarmManager broadcasts to AlarmReceiver, keyed by
 * each row's rowId. onCreate must run first, because it creates the view model and starts the
 * update check. onViewCreated then wires the observers, measures the layout, attaches the snapping
 * pager and subscribes to RxBus events. The shared state is dashboadServerObj, the menu list.
 * heightManage cuts it into pages in horizontalList, the same list MainAdapter displays, and
 * notification counts are written back into its items.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.view

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.MotionScene
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.bumptech.glide.Glide
import com.chahinem.pageindicator.PageIndicator
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.HomeFragmentBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.adapter.NewsAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.GridItemObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.HorizontalObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTime
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTimeSetting
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.MenuServerObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.ProfileDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QuarantineDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.viewModel.HomeViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.EticketEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncement
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.Featured
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.FeaturedDetails
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.DownloadEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.model.ApplicationUpdateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.RxEvent
import com.melnelio.rio.seafarerportalandroid.ui.home.model.UpdateInfoSendModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.AdminStructure
import com.melnelio.rio.seafarerportalandroid.ui.login.view.activity.LoginActivity
import com.melnelio.rio.seafarerportalandroid.ui.notifications.view.fragment.NotificationFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DoaUpdateFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.ProfileFragment
import com.melnelio.rio.seafarerportalandroid.utils.AlarmReceiver
import com.melnelio.rio.seafarerportalandroid.utils.ApplicationUpdateFragment
import com.melnelio.rio.seafarerportalandroid.utils.CovidWorkManager
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.RxBus
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import com.oblelin.expandcollapserandd.MainAdapter

import io.objectbox.Box
import io.objectbox.query.QueryBuilder
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Implements NewsAdapter's click callback for the news strip, the header views' click listener,
 * and FeaturedDetails.ApiListener, so it can pass itself to FeaturedDetails.
 */
class Home : Fragment(), NewsAdapter.NewsAdapterClickEvent, View.OnClickListener,
    FeaturedDetails.ApiListener {
    /**
     * Assigned in onCreateView. initRecycler reaches the grid RecyclerView and page indicator
     * through it, and setNotificationUpdateEachMenuItem reaches the badge.
     */
    lateinit var mBinding: HomeFragmentBinding
    /**
     * Scoped to this fragment by ViewModelProviders.of(this), so it outlives view recreation, and
     * the LiveData observed in listener keeps its last values.
     */
    lateinit var viewModel: HomeViewModel
    /**
     * Created in initRecycler. The snap listener and initRecycler's page-count logic read it, so
     * it must exist before the grid is first scrolled.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Replaced with a fresh adapter on each news emission rather than updated in place.
     */
    private lateinit var madapter: NewsAdapter

    /**
     * Position of the page the grid last snapped to, written by the scroll listener in snapHelper
     * and checked by initRecycler.
     */
    var pos = 0
    /**
     * Page count from the previous initRecycler call, compared on the next rebuild before the
     * indicator is advanced.
     */
    var tempPagerCount = 0

    /**
     * Measured pixel height of collapseLL. heightManage divides it by a 103 dp row height to
     * choose rows per page, and it stays 0 until the first layout pass measures it.
     */
    private var collapseLLHeight = 0
    /**
     * Menu tiles from viewModel.menuItemList. When it is empty, getCollapseLLHeight asks the view
     * model for items instead of paging. A FeaturedList event empties it to force that reload.
     */
    private var dashboadServerObj: List<MenuServerObj>? = ArrayList()
    /**
     * Rows per grid page, recomputed by heightManage; each page holds rowCount * 3 tiles.
     */
    private var rowCount = 0
    /**
     * Stays null until initRecycler first runs; after that only notifyDataSetChanged is called, so
     * the adapter keeps the same horizontalList instance.
     */
    private var mainAdapter: MainAdapter? = null
    /**
     * Cleared and refilled in place by heightManage, never replaced, because MainAdapter holds
     * this exact list.
     */
    private val horizontalList: MutableList<HorizontalObj> = ArrayList()

    /**
     * Subscription to NotificationCount events. It is disposed before rxKotlin subscribes again
     * and in onDestroy.
     */
    private lateinit var notificationDisposable: Disposable
    /**
     * Subscription to FeaturedList events, disposed alongside notificationDisposable.
     */
    private var mFeaturedData: Disposable? = null
    /**
     * Sum of every stored notification COUNT, shown on the header badge.
     */
    var totalNotificationCount = 0

    var jobScheduler: JobScheduler? = null
    /**
     * startAlarm reads alarmManager and pendingIntent through safe calls, so while either is null
     * it sets nothing.
     */
    var alarmManager: AlarmManager? = null
    var pendingIntent: PendingIntent? = null

    /**
     * "Y" or "N", worked out in onCreate from the stored version and sent with the update check.
     */
    var isInternalUpdate = "N"
    /**
     * Copy of the latest news list. The "view all" tile sends it whole to Featured as a
     * serializable argument.
     */
    var mNewsData: ArrayList<NewsAnnouncement> = arrayListOf()
    var mAppVersion = ""
    val job: CompletableJob = Job()
    val reminderScope = CoroutineScope(Dispatchers.Default + job)
    /**
     * Read from preferences in onViewCreated and sent with the settings request.
     * saveLatestSettings overwrites the same key with the first quarantine detail's modifiedOn.
     */
    var lastTempSettingsFetchedTime = ""

    /**
     * Runs before any view exists, so the update-check result is already waiting in mUpdationData
     * by the time listener observes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        // Picks the reported version. An unset "version" key gives "1.0.1", and any stored value
        // is used as is. The !! throws if the fragment has no activity yet.
        mAppVersion = if (activity?.let { Utils.getvaluefromsp(it, activity!!, "version") } == ""){
            "1.0.1"
        }else{
            activity?.let { Utils.getvaluefromsp(it, activity!!, "version") }!!
        }
        // Traced: stored "" gives "N", stored "1.0.1" gives "N", and a stored "1.0.2" gives "Y",
        // so only a stored value other than "1.0.1" marks an internal update.
        isInternalUpdate = if (activity?.let { Utils.getvaluefromsp(it, activity!!, "version") } == ""){
            "N"
        }else{
            if (activity?.let { Utils.getvaluefromsp(it, activity!!, "version") } == "1.0.1"){
                "N"
            }else{
                "Y"
            }
        }
        // Sends device id, platform "ANDROID", employee id, version and flag. The reply is handled
        // by the mUpdationData observer in listener.
        viewModel.chechApplicationUpdates(ApplicationUpdateReqModel(activity?.let { Utils.getvaluefromsp(it, activity!!, "devid") }!!,"ANDROID",
            activity?.let { Utils.getvaluefromsp(it, activity!!, "empid") }!!,mAppVersion,isInternalUpdate))
    }

    /**
     * Inflates home_fragment through data binding and binds the fragment-scoped view model, so
     * layout expressions can read it directly.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)
        mBinding.setLifecycleOwner(this)
        mBinding.viewModel = viewModel

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            // Both branches end with the stored value. An unset key stays an empty string, which
            // is then sent as is in the quarantine request.
            lastTempSettingsFetchedTime = if (Utils.getvaluefromsp(activity!!, activity!!, "lastTempSettingsFetchedTime") == ""){
                 ""
            }
            else{
                Utils.getvaluefromsp(activity!!, activity!!, "lastTempSettingsFetchedTime")
            }


        // Order matters here. listener registers the menu observer that calls heightManage, and
        // getCollapseLLHeight waits for the first layout to measure the height those pages depend
        // on. snapHelper and rxKotlin then attach the pager and the event subscriptions.
        iniMotion()
        listener()
        getCollapseLLHeight()
        snapHelper()
        rxKotlin()

        // All six header views share onClick, which sends the name, designation and photo to the
        // profile and the DOA and edit views to the DOA screen.
        requireView().findViewById<CardView>(R.id.circularImageView).setOnClickListener(this)
        requireView().findViewById<CustomTextViewLight>(R.id.name).setOnClickListener(this)
        requireView().findViewById<CustomTextViewLight>(R.id.designation).setOnClickListener(this)
        requireView().findViewById<CustomTextViewLight>(R.id.doa).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.edit).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.notification).setOnClickListener(this)
        // May start a one-time tap-target tour over these views.
        initShowCase()
        // Shows cached name and employee code at once. The cached photo loads with a placeholder
        // until getProfile's URL replaces it.
        requireView().findViewById<CustomTextViewLight>(R.id.name).text = activity?.let { Utils.getvaluefromsp(it, activity!!, "uname") }!!
        requireView().findViewById<CustomTextViewLight>(R.id.designation).text = resources.getString(R.string.emp_no) + activity?.let { Utils.getvaluefromsp(it, activity!!, "code") }!!
        Glide.with(requireActivity()).load(activity?.let { Utils.getvaluefromsp(it, activity!!, "propic") }!!)
            .placeholder(R.drawable.profile_no_image_01).into(requireView().findViewById<AppCompatImageView>(R.id.ivProfile))

    }

    /**
     * Picks the AlarmManager call by API level: setAndAllowWhileIdle from M, setExact from KitKat,
     * plain set below. The trigger is INTERVAL_FIFTEEN_MINUTES / 3, 300000 ms, which RTC_WAKEUP
     * reads as a wall-clock time in milliseconds since the epoch.
     */
    private fun startAlarm() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            alarmManager?.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, AlarmManager.INTERVAL_FIFTEEN_MINUTES / 3,pendingIntent)
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            alarmManager?.setExact(AlarmManager.RTC_WAKEUP, AlarmManager.INTERVAL_FIFTEEN_MINUTES / 3,pendingIntent)
        }else{
            alarmManager?.set(AlarmManager.RTC_WAKEUP, AlarmManager.INTERVAL_FIFTEEN_MINUTES / 3,pendingIntent)
        }

    }

    /**
     * After each completed MotionLayout transition, collapseLL is measured again so the number of
     * rows per page follows the area's new height.
     */
    fun iniMotion() {
        requireView().findViewById<MotionLayout>(R.id.motionLayout).setTransitionListener(object :
            MotionLayout.TransitionListener {
            override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {

            }

            override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {

            }

            // getCollapseLLHeight adds a fresh one-shot layout listener, so every completed
            // transition triggers exactly one more measurement and page rebuild.
            override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
                getCollapseLLHeight()
            }

            override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {

            }

            fun allowsTransition(p0: MotionScene.Transition?): Boolean {
                return true
            }
        })
    }

    /**
     * Builds the request models from stored ids and registers every view-model observer against
     * viewLifecycleOwner, so they stop with the view. It also starts the quarantine settings fetch
     * and the daily worker.
     */
    private fun listener() {
        val mdata = FeaturedRequestModel(activity?.let { Utils.getvaluefromsp(it, activity!!, "empid") }!!,
            activity?.let { Utils.getvaluefromsp(it, activity!!, "devid") }!!)

        val profileData = ProfileDetailsReqModel(activity?.let { Utils.getvaluefromsp(it, activity!!, "empid") }!!,
            activity?.let { Utils.getvaluefromsp(it, activity!!, "devid") }!!)

        // Each new menu list replaces the current one and is paged again at once, using whatever
        // height collapseLL last measured.
        viewModel.menuItemList.observe(viewLifecycleOwner, Observer {
            dashboadServerObj = it
            heightManage()
        })
        // dummyview is shown as a placeholder until the first news emission hides it.
        requireView().findViewById<LinearLayout>(R.id.dummyview).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.newsRcv).layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        // Each emission rebuilds the news adapter over the new list and keeps a copy in mNewsData
        // for the "view all" screen.
        viewModel.getdata(mdata).observe(viewLifecycleOwner, Observer {
            mNewsData.clear()
            mNewsData.addAll(it)
            madapter = NewsAdapter(it, requireContext(), this)
            requireView().findViewById<RecyclerView>(R.id.newsRcv).adapter = madapter
            requireView().findViewById<LinearLayout>(R.id.dummyview).visibility = View.GONE


        })
        // Two fixed messages are swapped for localized strings, any other text is shown as
        // received, and a null value shows nothing.
        viewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it == "No Internet") {
                    Utils.createdialog(resources.getString(R.string.no_internet), requireActivity())
                } else if (it == "Please Try again") {
                    Utils.createdialog(resources.getString(R.string.please_try_again), requireActivity())
                } else {
                    Utils.createdialog(it, requireActivity())
                }
            }


        })
        // A profile with isAuthourized "Y" refreshes the header and cached settings. Any other
        // value wipes downloads, e-tickets and the session, then opens LoginActivity.
        // finishAffinity removes this task's activities, so Back cannot return here.
        viewModel.getProfile(profileData).observe(viewLifecycleOwner, Observer {

            if (it.commonEntity.isAuthourized == "Y"){
                if (it.profileImageUrl != null) {
                    Glide.with(requireActivity()).load(it.profileImageUrl).placeholder(R.drawable.profile_no_image_01).into(requireView().findViewById<AppCompatImageView>(R.id.ivProfile))
                }

                //converting server date format to default format
                if (it.doAEntity != null) {
                    // Only the first DOA entry is used. It is reformatted from MM/dd/yyyy to
                    // dd-MMM-yyyy, shown, and stored as "doadate".
                    val date = Utils.convertDate(
                        it.doAEntity[0].DOADate, "MM/dd/yyyy", "dd-MMM-yyyy")
                    requireView().findViewById<CustomTextViewLight>(R.id.doa).text = "DOA: $date"

                    Utils.putvaluetosp(requireActivity(),requireActivity(),"doadate",date)

                } else {
                    // Without a DOA the label turns into an add prompt, and "doadate" is cleared
                    // so other screens see no date.
                    requireView().findViewById<CustomTextViewLight>(R.id.doa).text = "Add DoA"
                    Utils.putvaluetosp(requireActivity(),requireActivity(),"doadate","")
                }


                if (it.profileEntity != null) {
                    try {
                        // The whole block sits in one try. An exception, such as an empty
                        // profileEntity list, silently stops the remaining writes and keeps the
                        // keys already written.
                        activity?.let { it1 ->
                            it.adminStructure?.let { adminStructure ->
                                for (p in adminStructure) {
                                    // Only three admin codes are copied to preferences, and
                                    // ATTACHMENT_SIZE is stored under the key MAX_ATTACHMENT_SIZE.
                                    // If a code appears twice, the later value wins.
                                    if (p.CODE == "ER") {
                                        Utils.putvaluetosp(
                                            it1,
                                            it1,
                                            "ExpenseTag",
                                            p.VALUE
                                        )

                                    }
                                    if (p.CODE == "SMC_DRILL_ENABLE") {
                                        Utils.putvaluetosp(
                                            it1,
                                            it1,
                                            "SMC_DRILL_ENABLE",
                                            p.VALUE
                                        )

                                    }
                                    if (p.CODE == "ATTACHMENT_SIZE") {
                                        Utils.putvaluetosp(
                                            it1,
                                            it1,
                                            "MAX_ATTACHMENT_SIZE",
                                            p.VALUE
                                        )

                                    }
                                }
                            }

                            // Status, rank and nationality always come from the first profile
                            // entry.
                            Utils.putvaluetosp(
                                it1,
                                it1,
                                "Status",
                                it.profileEntity[0].status
                            )

                            Utils.putvaluetosp(
                                it1,
                                it1,
                                "rank",
                                it.profileEntity[0].current_Rank_Name
                            )
                            Utils.putvaluetosp(
                                it1,
                                it1,
                                "NationalityCode",
                                it.profileEntity[0].nationalityCode
                            )
                        }
                    } catch (e: Exception) {
                    }

                }

                // The AdminStructure box is emptied and refilled, so it holds only the latest
                // response's rows.
                if (it.adminStructure != null) {
                    val adminBox: Box<AdminStructure> =
                        ObjectBox.get().boxFor(AdminStructure::class.java)
                    adminBox.removeAll()
                    adminBox.put(it.adminStructure)
                }
            }else{
                ObjectBox.get().boxFor(DownloadEntity::class.java).removeAll()
                ObjectBox.get().boxFor(EticketEntity::class.java).removeAll()
                activity?.let { it1 -> Utils.clearSession(it1, it1) }
                startActivity(Intent(context, LoginActivity::class.java))
                requireActivity().finishAffinity()
            }

        })
        // Only the first update entry is read. A notifyStatus other than "I" shows a
        // non-cancelable update dialog. "I" stores version "1.0.1" and reports it back through
        // appUpdateInfo.
        viewModel.mUpdationData.observe(viewLifecycleOwner, Observer {
            if (it!=null){
                if (it.value!![0].notifyStatus != "I"){
                    val updationVersionObj = it.value!![0]
                    val dialog = ApplicationUpdateFragment(updationVersionObj).apply {
                        setCancelable(false)
                    }
                    dialog.show(
                        parentFragmentManager,
                        "dialogfragment"
                    )
                }else{
                    activity?.let { it1 -> Utils.putvaluetosp(it1, activity!!, "version","1.0.1") }
                    val model = UpdateInfoSendModel(Utils.getvaluefromsp(activity!!, activity!!, "devid"),Utils.getvaluefromsp(activity!!, activity!!, "empid"),"VERSION","1.0.1")
                    viewModel.appUpdateInfo(model)
                }

            }

        })


        // Sends the last modifiedOn seen, together with the request type "SETT".
        val quarantineReqModel = QurantineSettingReqModel(
            activity?.let { Utils.getvaluefromsp(it, activity!!, "devid") }!!,
            activity?.let { Utils.getvaluefromsp(it, activity!!, "empid") }!!,
            lastTempSettingsFetchedTime,
            "SETT")

        // The result arrives through mLogTimeTable, observed below.
        viewModel.getQurantineSettings(quarantineReqModel)
        // From a day on, CovidWorkManager fetches the settings again once a day while the network
        // is on, and sets their alarms anew.
        WorkManager.getInstance(requireContext()).enqueueUniquePeriodicWork("CovidWorkManager", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(CovidWorkManager::class.java, 1, TimeUnit.DAYS).setInitialDelay(1, TimeUnit.DAYS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build())

        // Every emission rewrites the stored settings and reschedules all reminders.
        viewModel.mLogTimeTable.observe(viewLifecycleOwner, object : Observer<QurantineSettingResModel> {
            override fun onChanged(qurantineSettingResModel: QurantineSettingResModel) {
                saveLatestSettings(qurantineSettingResModel)
            }
        })
    }


    /**
     * Replaces the stored settings and reminders with the response. It cancels old alarms, clears
     * four boxes, stores the new rows, expands every day, log time and repeat into alarm rows,
     * then schedules the pending ones on the next main-thread turn.
     */
    fun saveLatestSettings(qurantineSettingResModel: QurantineSettingResModel)
    {
        // Both lists must be non-null. Otherwise nothing changes, and old rows and alarms stay.
        if (qurantineSettingResModel.logTimeSettings != null && qurantineSettingResModel.quarantineDetails != null){
            // May show the auto-start prompt; this does not block the steps below.
            autoStart()
            // The stored rows' alarms are cancelled now, before the table is cleared below.
            val qurantineAlarmTable: Box<QurantineAlarmTable> =
                ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
            if (qurantineAlarmTable != null && qurantineAlarmTable.all.isNotEmpty()) {
                cancelJob(qurantineAlarmTable.all)
            }
            // The [0] reads below expect at least one quarantine detail, or they throw
            // IndexOutOfBoundsException.
            val logTimeSettings = qurantineSettingResModel.logTimeSettings!!
            val quarantineDetails = qurantineSettingResModel.quarantineDetails!!

            // The next settings request sends this modifiedOn value back.
            Utils.putvaluetosp(requireContext(), requireContext(), "lastTempSettingsFetchedTime", quarantineDetails[0].modifiedOn)

            val logTimeSettingsBox = ObjectBox.get().boxFor(LogTimeSetting::class.java)
            val logTimeBox = ObjectBox.get().boxFor(LogTime::class.java)
            val quarantineDetailsBox = ObjectBox.get().boxFor(QuarantineDetail::class.java)
            val qurantineAlarmTableBox = ObjectBox.get().boxFor(QurantineAlarmTable::class.java)

            //clearing the old data
            logTimeSettingsBox.removeAll()
            // All four boxes are emptied, so nothing from an earlier response remains.
            logTimeBox.removeAll()
            quarantineDetailsBox.removeAll()
            qurantineAlarmTableBox.removeAll()


            //Inserting the new data
            for (i in logTimeSettings.indices) {
                // hdId is the setting's list position as a string, copied onto each of its LogTime
                // rows to link them. For example, the third setting and its children all get "2".
                logTimeSettings[i].hdId = i.toString()
                logTimeSettingsBox.put(logTimeSettings[i])

                for (j in logTimeSettings[i].logTimeList.indices) {
                    logTimeSettings[i].logTimeList[j].hdId = i.toString()
                    logTimeBox.put(logTimeSettings[i].logTimeList[j])
                }
            }

            for (i in quarantineDetails.indices) {
                quarantineDetailsBox.put(quarantineDetails[i])
            }

            //updating the reminders
            val formatter: DateFormat = SimpleDateFormat("dd-MMM-yyyy")
            // formatter2 parses a 24-hour time and formatter1 writes it in 12-hour form, so
            // "14:30" becomes "02:30 PM".
            val formatter1: DateFormat = SimpleDateFormat("hh:mm aa")
            val formatter2: DateFormat = SimpleDateFormat("HH:mm")
            // Start and end are dates at midnight. The day loop below includes both ends.
            val date1 = formatter.parse(quarantineDetails[0].temperatureFrom)
            val date2 = formatter.parse(quarantineDetails[0].temperatureTo)
            val calendar1: Calendar = Calendar.getInstance()
            calendar1.time = date1
            val calendar2: Calendar = Calendar.getInstance()
            calendar2.time = date2
            /*
            Iterating over each day between quarantine start and end date
            */
            while (calendar1 <= calendar2) {
                /*
                Log time code starts here
                * */
                for (i in logTimeSettings.indices) {
                    // interval is the spacing between repeats in minutes and must not be zero,
                    // since it divides totalAlarms below.
                    val notifyIntervalInMinutes = logTimeSettings[i].notifyIntervalInMinutes
                    val interval = logTimeSettings[i].pushNotificationInterval.toInt()
                    val activeCalendarTo: Calendar = Calendar.getInstance()
                    val activeCalendarFrom: Calendar = Calendar.getInstance()
                    // Each setting has its own active date range; days outside it get no alarms
                    // from that setting.
                    activeCalendarFrom.time = formatter.parse(logTimeSettings[i].activeFrom)
                    activeCalendarTo.time = formatter.parse(logTimeSettings[i].activeTo)

                    for (j in 0 until logTimeSettings[i].logTimeList.size ){
                        val date = formatter1.format(formatter2.parse(logTimeSettings[i].logTimeList[j].logTime))
                        // Turns the current day's Date.toString text into dd-MMM-yyyy and appends
                        // the 12-hour time, giving a full date-time for that log time.
                        val logTime = Utils.convertDate(Utils.convertDate(calendar1.time.toString(),"EEE MMM dd HH:mm:ss zz yyyy","dd-MMM-yyyy")
                            .plus(" $date"), "dd-MMM-yyyy hh:mm aa", "dd-MMM-yyyy hh:mm aa")
                        val sdf = SimpleDateFormat("dd-MMM-yyyy hh:mm aa")

                        //parsing to date format from string
                        val mDate = sdf.parse(logTime)

                        val calendar: Calendar = Calendar.getInstance()
                        calendar.time = mDate
                        // Moves the start back by notifyIntervalInMinutes + interval, because the
                        // loop adds one interval before each alarm.
                        calendar.add(Calendar.MINUTE, -(notifyIntervalInMinutes.toInt().plus(interval)))

                        val totalAlarms = (notifyIntervalInMinutes.toInt()).times(2)
                        // Traced with notify 30 and interval 15 for log time T: the start is T-45
                        // and totalAlarms is 60, giving 4 alarms at T-30, T-15, T and T+15.
                        // Integer division drops remainders: notify 20 and interval 15 give 2
                        // alarms, at T-20 and T-5.
                        val alarmsPerHour = totalAlarms / interval
                        // calendar1 and both active bounds sit at midnight, so this compares whole
                        // days, including both ends.
                        if (calendar1 >= activeCalendarFrom && calendar1 <= activeCalendarTo){
                            for (k in 0 until alarmsPerHour){
                                calendar.add(
                                    Calendar.MINUTE,
                                    interval
                                )
                                val alarmTable = QurantineAlarmTable()
                                alarmTable.activeFrom = quarantineDetails[0].temperatureFrom
                                alarmTable.activeTo = quarantineDetails[0].temperatureTo
                                alarmTable.alarmId = logTimeSettings[i].logTimeList[j].id
                                alarmTable.hdId = logTimeSettings[i].logTimeList[j].hdId
                                alarmTable.qurantineHdId = quarantineDetails[0].id
                                // Stored in Date.toString form. scheduleJob parses it back with
                                // the matching English pattern, and the duplicate check matches on
                                // this text.
                                alarmTable.logTime = calendar.time.toString()
                                alarmTable.logDate = Utils.convertDate(calendar.time.toString(), "EEE MMM dd HH:mm:ss zz yyyy", "dd-MMM-yyyy")
                                // Status "0" marks a row as pending; the delayed query below
                                // schedules only these rows.
                                alarmTable.status = "0"
                                alarmTable.logInterval = notifyIntervalInMinutes
                                // rowId is the PendingIntent request code in both scheduleJob and
                                // cancelJob: the alarm's own time in minutes, unique as LogTime is
                                // and far above the reminders' small codes (their list positions).
                                alarmTable.rowId = (calendar.timeInMillis / 60000).toInt()

                                // skip log times that already have a reminder
                                val existing = ObjectBox.get().boxFor(QurantineAlarmTable::class.java).query()
                                    .equal(QurantineAlarmTable_.LogTime, alarmTable.logTime, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                                // Overlapping windows create duplicates. Log times 30 minutes
                                // apart with notify 30 and interval 15 share two reminder times,
                                // and the first row written keeps them.
                                if (existing.size <= 0) {
                                    qurantineAlarmTableBox.put(alarmTable)
                                }
                            }
                        }
                    }
                }
                // Steps to the next day at midnight until the end date has been processed.
                calendar1.add(Calendar.DATE, 1)
            }

            // The no-argument Handler posts to the calling thread's looper, here the main thread.
            // Scheduling therefore waits about 10 ms, until after this call returns.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    val qurantineAlarmTable: List<QurantineAlarmTable> = ObjectBox.get().boxFor(QurantineAlarmTable::class.java).query()
                        .equal(QurantineAlarmTable_.Status, "0", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()

                    // A ParseException or other failure in scheduleJob is swallowed, so rows after
                    // the failing one stay unscheduled.
                    if (qurantineAlarmTable.size > 0) {
                        try {
                            scheduleJob(qurantineAlarmTable)
                        } catch (e: Exception) {
                        }
                    }

                }
            }, 10)
        }
    }

    /**
     * Snaps the tile grid one page at a time and links the page indicator to it. When scrolling
     * stops, the snapped page index is stored in pos.
     */
    private fun snapHelper() {

        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(requireView().findViewById(R.id.recycleView))
        requireView().findViewById<PageIndicator>(R.id.view_pager_indicator).attachTo(requireView().findViewById<RecyclerView>(R.id.recycleView))
        requireView().findViewById<RecyclerView>(R.id.recycleView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        try {
                            // findSnapView can return null, for example with no children; the !!
                            // then throws the NullPointerException caught below.
                            val snapView = snapHelper.findSnapView(linearLayoutManager)
                            pos = linearLayoutManager.getPosition(snapView!!)
                            Log.e("Snapped Item Position:", "" + pos)
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    /**
     * Adds a one-shot global layout listener that records collapseLL's height. It then fetches the
     * menu if none is loaded, or pages the current menu at the new height. width is measured but
     * not read.
     */
    private fun getCollapseLLHeight() {
        var width = 0

        if (requireView().findViewById<View>(R.id.collapseLL) != null) {
            val vto = requireView().findViewById<View>(R.id.collapseLL).viewTreeObserver
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Home replaced before its first layout (a notification's screen opened at
                    // start) leaves this listener on the window without a view to measure.
                    if (view == null) return
                    try {
                        // Ensure you call it only once :
                        requireView().findViewById<View>(R.id.collapseLL).viewTreeObserver
                            .removeOnGlobalLayoutListener(this)

                        // Here you can get the size :)
                        width = requireView().findViewById<View>(R.id.collapseLL).measuredWidth
                        collapseLLHeight = requireView().findViewById<View>(R.id.collapseLL).measuredHeight
                        // A null list compares unequal to 0 and goes to heightManage, which pages
                        // nothing. Only an empty list triggers a fetch, whose result reaches
                        // heightManage through the menuItemList observer.
                        if (dashboadServerObj?.size == 0) {
                            viewModel.MenuItems()
                        } else {
                            heightManage()
                        }
                    } catch (e: java.lang.Exception) {
                        // Repeats the same removal and measurement as the try block when any step
                        // there throws.
                        if (requireView().findViewById<View>(R.id.collapseLL) != null) {
                            requireView().findViewById<View>(R.id.collapseLL)
                                .viewTreeObserver
                                .removeOnGlobalLayoutListener(this)

                            width = requireView().findViewById<View>(R.id.collapseLL).measuredWidth
                            collapseLLHeight = requireView().findViewById<View>(R.id.collapseLL).measuredHeight
                            if (dashboadServerObj?.size == 0) {
                                viewModel.MenuItems()
                            } else {
                                heightManage()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Splits dashboadServerObj into pages of rowCount * 3 tiles. For example, a height of 700 px
     * with 206 px rows gives 3 rows, so 20 tiles become pages of 9, 9 and 2.
     */
    private fun heightManage() {
        horizontalList.clear()
        var subList: MutableSet<GridItemObj>
        // Before measurement, or when the area is shorter than one row, this is 0. The check
        // inside the loop raises it to 1, so a page never holds fewer than 3 tiles.
        rowCount = collapseLLHeight / dpToPx(103)
        // The LinkedHashSet keeps tiles in server order within a page.
        subList = LinkedHashSet()
        if (dashboadServerObj != null) {
            for (j in dashboadServerObj!!.indices) {
                subList.add(
                        GridItemObj(
                            dashboadServerObj!![j].image,
                            dashboadServerObj!![j].tileName,
                                dashboadServerObj!![j].index,
                                dashboadServerObj!![j].notificationCount
                        )
                    )
                if (rowCount == 0) {
                    rowCount = 1
                }
                // The set is reset after each page, so its size only reaches rowCount * 3 once,
                // when a full page closes. The last tile closes a partial page.
                if (subList.size % (rowCount * 3) == 0 || j == dashboadServerObj!!.size - 1) {
                    horizontalList.add(HorizontalObj(0, subList.toMutableList()))
                    subList = LinkedHashSet()
                }
            }
        }
        initRecycler()
    }

    /**
     * Scales by the screen's horizontal physical dpi over 160, not by density. With xdpi 320, 103
     * dp gives 206 px.
     */
    fun dpToPx(dp: Int): Int {
        val displayMetrics = resources.displayMetrics
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
    }

    /**
     * Creates the horizontal manager and MainAdapter on the first call. Later calls only refresh
     * the adapter over the same horizontalList, and a NullPointerException leads to a rebuild.
     */
    fun initRecycler() {
        if (mainAdapter == null) {
            linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            mBinding.recycleView.layoutManager = linearLayoutManager
            mainAdapter = MainAdapter(horizontalList, activity)
            mBinding.recycleView.adapter = mainAdapter
        } else {
            try {
                mBinding.recycleView.adapter!!.notifyDataSetChanged()
            } catch (e: NullPointerException) {
                linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                mBinding.recycleView.layoutManager = linearLayoutManager
                mainAdapter = MainAdapter(horizontalList, activity)
                mBinding.recycleView.adapter = mainAdapter
            }
        }
        // A single page sets the indicator count to 0 instead of 1; any other page count is passed
        // through.
        if (linearLayoutManager.itemCount == 1) {
            mBinding.viewPagerIndicator.count = 0
        } else {
            mBinding.viewPagerIndicator.count = linearLayoutManager.itemCount
        }
        // Calls swipeNext only when the grid last snapped to position 1 and the previous page
        // count was not 1.
        if (pos == 1) {
            if (tempPagerCount != 1)
                requireView().findViewById<PageIndicator>(R.id.view_pager_indicator).swipeNext()
        }
        tempPagerCount = linearLayoutManager.itemCount
    }

    /**
     * Disposes any earlier subscriptions first, so running again cannot double the handlers.
     * Events of both types then update the menu until the subscriptions are disposed.
     */
    fun rxKotlin() {
        if (::notificationDisposable.isInitialized && !notificationDisposable.isDisposed) notificationDisposable.dispose()
        mFeaturedData?.let { if (!it.isDisposed) it.dispose() }
        notificationDisposable = RxBus.listen(RxEvent.NotificationCount::class.java).subscribe(
            Consumer {
                setNotificationUpdateEachMenuItem(it.mIndividualNotificationEntity)
            },
            // errors are ignored
            Consumer<Throwable> {
            }
        )

        // Empties the menu if it can be cast to a mutable list, then measures again. With an empty
        // menu, getCollapseLLHeight asks the view model for a fresh list.
        mFeaturedData = RxBus.listen(RxEvent.FeaturedList::class.java).subscribe(
            Consumer {
                (dashboadServerObj as? MutableList<MenuServerObj>)?.clear()
                getCollapseLLHeight()
            },
            // errors are ignored
            Consumer<Throwable> {
            }
        )
    }

    /**
     * Rebuilds every tile's badge and the header total from the IndividualNotificationEntity box,
     * not from the passed list, then repages the grid so the tiles show the new counts.
     */
    private fun setNotificationUpdateEachMenuItem(mIndividualNotificatiionEntity: List<IndividualNotificationEntity>) {
        val individualNotificationBox: Box<IndividualNotificationEntity> =
            ObjectBox.get().boxFor(IndividualNotificationEntity::class.java)
        // Menu positions are fixed per message type. Every counted position starts again from 0.
        // A list of fewer than 8 items is left for now. It must hold at least 10 or 16 once a
        // DOWNLOADS or QUERIES count arrives, otherwise get() throws IndexOutOfBoundsException. A
        // null list skips every update.
        dashboadServerObj?.let { if (it.size < 8) return }
        // Zeroes each counted tile before summing, so repeated events never pile up counts.
        dashboadServerObj?.get(0)?.notificationCount = 0
        dashboadServerObj?.get(1)?.notificationCount = 0
        dashboadServerObj?.get(2)?.notificationCount = 0
        dashboadServerObj?.get(3)?.notificationCount = 0
        dashboadServerObj?.get(4)?.notificationCount = 0
        dashboadServerObj?.get(6)?.notificationCount = 0
        dashboadServerObj?.get(5)?.notificationCount = 0
        dashboadServerObj?.get(7)?.notificationCount = 0
        // getOrNull skips the reset for a list too short to have positions 9 or 15.
        dashboadServerObj?.getOrNull(9)?.notificationCount = 0
        dashboadServerObj?.getOrNull(15)?.notificationCount = 0
        totalNotificationCount = 0
        // Traced: rows COVID "2", PAYSLIP "1", PAYSLIP_REMARKS "3" and NEWS "4" give tile 0 a
        // count of 2 and tile 2 a count of 4. The header total is 10.
        for (ne in individualNotificationBox.all) {
            val msgType = ne.MSG_TYPE
            if (msgType == Constants.COVID) {
                dashboadServerObj?.get(0)?.notificationCount =
                    dashboadServerObj!![0].notificationCount + Integer.parseInt(ne.COUNT)
            } else if (msgType == Constants.PLAN) {
                dashboadServerObj?.get(1)?.notificationCount =
                    dashboadServerObj!![1].notificationCount + Integer.parseInt(ne.COUNT)
            } else if (msgType == Constants.PAYSLIP) {
                dashboadServerObj?.get(2)?.notificationCount =
                    dashboadServerObj!![2].notificationCount + Integer.parseInt(ne.COUNT)
            } else if (msgType == Constants.PAYSLIP_REMARKS) {
                dashboadServerObj?.get(2)?.notificationCount =
                    dashboadServerObj!![2].notificationCount + Integer.parseInt(ne.COUNT)
            } else if (msgType == Constants.ALLOTMENT) {
                dashboadServerObj?.get(3)?.notificationCount =
                    dashboadServerObj!![3].notificationCount + Integer.parseInt(ne.COUNT)
            } else if (msgType == Constants.EXPENSE) {
                dashboadServerObj?.get(4)?.notificationCount =
                    dashboadServerObj!![4].notificationCount + Integer.parseInt(ne.COUNT)
            } else if (msgType == Constants.TRAININGS) {
                dashboadServerObj?.get(6)?.notificationCount =
                    dashboadServerObj!![6].notificationCount + Integer.parseInt(ne.COUNT)
            } else if (msgType == Constants.BankAccounts) {
                dashboadServerObj?.get(5)?.notificationCount =
                    dashboadServerObj!![5].notificationCount + Integer.parseInt(ne.COUNT)
            } else if (msgType == Constants.NEWS) {

            } else if (msgType == Constants.DOWNLOADS) {
                dashboadServerObj?.get(9)?.notificationCount =
                    dashboadServerObj!![9].notificationCount + Integer.parseInt(ne.COUNT)
            } else if (msgType == Constants.DOCUMENTS) {

            } else if (msgType == Constants.DOA) {

            } else if (msgType == Constants.QUERIES) {
                dashboadServerObj?.get(15)?.notificationCount =
                    dashboadServerObj!![15].notificationCount + Integer.parseInt(ne.COUNT)
            } else if (msgType == Constants.TRNREQ) {
                dashboadServerObj?.get(7)?.notificationCount =
                    dashboadServerObj!![7].notificationCount + Integer.parseInt(ne.COUNT)
            }
            // Every type counts toward the header badge, including NEWS, DOCUMENTS and DOA, which
            // add to no tile. COUNT must be a decimal integer, or parseInt throws.
            totalNotificationCount += Integer.parseInt(ne.COUNT)
        }
        // The badge shows the sum over all stored rows, which can be more than the sum of the tile
        // counts.
        mBinding.badge.setBadgeValue(totalNotificationCount)

        heightManage()
    }

    /**
     * The "view all" position opens Featured with the whole news list. Any other item opens
     * FeaturedDetails with its id, file URL and subject. Both are added on top with a back-stack
     * entry.
     */
    override fun newsAdapterClickEvent(index: Int, ID: String, any: Any, viewAllIndex: Int) {
        if (index == viewAllIndex) {
            val bundle = Bundle()
            bundle.putSerializable("mNewsdata", mNewsData)
            val featured = Featured()
            featured.arguments = bundle
            FragmentUtils.addFragment(context as AppCompatActivity, featured, R.id.homeframe, true)
        } else {
            val bundle = Bundle()
            bundle.putString("id", ID)
            // any must be a NewsAnnouncement, or this cast throws ClassCastException.
            bundle.putString("imgpath", (any as NewsAnnouncement).fileUrl)
            bundle.putString("sub", any.SUB)
            // Passes this fragment as the ApiListener that FeaturedDetails calls back through
            // IsApiCalled.
            val featuredDetails = FeaturedDetails(this)
            featuredDetails.arguments = bundle
            FragmentUtils.addFragment(
                context as AppCompatActivity,
                featuredDetails,
                R.id.homeframe,
                true
            )
        }
    }

    /**
     * Replaces the home frame with the profile under the back-stack name "Payment", so Back
     * returns to Home.
     */
    fun goToProfile() {
        val fragment = ProfileFragment()
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.homeframe, fragment)
            ?.addToBackStack("Payment")?.commit()
    }

    /**
     * The context cast requires the host activity to be an AppCompatActivity; the same holds in
     * goToNotifications and newsAdapterClickEvent.
     */
    fun goToDOAUpdate() {
        val fragment = DoaUpdateFragment()
        FragmentUtils.replaceFragment(context as AppCompatActivity, fragment, R.id.homeframe, true)

    }

    fun goToNotifications() {
        val bundle = Bundle()
        val fragment = NotificationFragment()
        fragment.arguments = bundle
        FragmentUtils.replaceFragment(context as AppCompatActivity, fragment, R.id.homeframe, true)
    }

    /**
     * A view id not listed here does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.name, R.id.designation, R.id.circularImageView -> {
                goToProfile()
            }
            R.id.doa, R.id.edit -> {
                goToDOAUpdate()
            }
            R.id.notification -> {
                goToNotifications()
            }
        }
    }

    /**
     * The RxBus subscriptions live until the fragment itself is destroyed, not just its view, so
     * they outlast view recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.e("ondestro", "worked")
        if (!notificationDisposable.isDisposed) notificationDisposable.dispose()
        mFeaturedData?.let { if (!it.isDisposed) it.dispose() }
    }

    /**
     * Shows at most one tour step per call, each only once. Each flag is written before its step
     * shows, and dismissing the profile step calls this again, which moves on to the expand step.
     * Once both flags are set, nothing is shown.
     */
    private fun initShowCase() {
        if (Utils.getvaluefromsp(context!!, context!!, "showCaseProfile") == "") {
            Utils.putvaluetosp(
                context!!,
                context!!,
                "showCaseProfile",
                "true"
            )
            initProfileIconShowCase()
        } else if (Utils.getvaluefromsp(context!!, context!!, "showCaseMenuExpand") == "") {
            Utils.putvaluetosp(
                context!!,
                context!!,
                "showCaseMenuExpand",
                "true"
            )
            initExpandIconShowCase()
        }
    }

    /**
     * Highlights the profile picture. Its dismissal calls initShowCase again to show the next
     * step.
     */
    private fun initProfileIconShowCase() {

        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                requireView().findViewById<CardView>(R.id.circularImageView),
                resources.getString(R.string.tap_on_your_profile),
                ""
            )
                // All options below are optional
                .outerCircleColor(R.color.colorAccent) // Specify a color for the outer circle
                .outerCircleAlpha(0.90f) // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.md_grey_200) // Specify a color for the target circle
                .titleTextSize(20) // Specify the size (in sp) of the title text
                .titleTextColor(R.color.md_white_1000) // Specify the color of the title text
                .descriptionTextSize(10) // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.md_white_1000) // Specify the color of the description text
                .textColor(R.color.md_white_1000) // Specify a color for both the title and description text
                .textTypeface(Typeface.SANS_SERIF) // Specify a typeface for the text
                .drawShadow(true) // Whether to draw a drop shadow or not
                .cancelable(true) // Whether tapping outside the outer circle dismisses the view
                .tintTarget(false) // Whether to tint the target view's color
                .transparentTarget(false) // Specify whether the target is transparent (displays the content underneath)
                .targetRadius(40), // Specify the target radius (in dp)
            object : TapTargetView.Listener() {
                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)
                    initShowCase()

                }
            }
        )
    }

    /**
     * Highlights the menu area. On dismissal initShowCase runs again, and with both flags set it
     * shows nothing.
     */
    private fun initExpandIconShowCase() {

        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                requireView().findViewById<RelativeLayout>(R.id.relativeLayout),
                resources.getString(R.string.slide_or_swipe),
                ""
            )
                // All options below are optional
                .outerCircleColor(R.color.colorAccent) // Specify a color for the outer circle
                .outerCircleAlpha(0.90f) // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.md_grey_400) // Specify a color for the target circle
                .titleTextSize(20) // Specify the size (in sp) of the title text
                .titleTextColor(R.color.md_white_1000) // Specify the color of the title text
                .descriptionTextSize(10) // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.md_white_1000) // Specify the color of the description text
                .textColor(R.color.md_white_1000) // Specify a color for both the title and description text
                .textTypeface(Typeface.SANS_SERIF) // Specify a typeface for the text
                .drawShadow(true) // Whether to draw a drop shadow or not
                .cancelable(true) // Whether tapping outside the outer circle dismisses the view
                .tintTarget(false) // Whether to tint the target view's color
                .transparentTarget(false) // Specify whether the target is transparent (displays the content underneath)
                .targetRadius(40), // Specify the target radius (in dp)
            object : TapTargetView.Listener() {
                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)
                    initShowCase()

                }
            }
        )
    }

    /**
     * Cancels each row's alarm by building the same AlarmReceiver intent and rowId request code
     * that scheduleJob used. PendingIntent matching ignores extras. The first exception stops the
     * loop without notice.
     */
    fun cancelJob(reminderModels: List<QurantineAlarmTable>) {
        try {
            for (i in reminderModels.indices) {
                val myIntent = Intent(context, AlarmReceiver::class.java)
                myIntent.putExtra("notification_id", reminderModels[i].alarmId.toInt())
                myIntent.putExtra("msgTitle", "Body Temperature Log")
                myIntent.putExtra("msgType", "Covid_19")
                myIntent.putExtra("msgContent", reminderModels[i].logTime)
                myIntent.putExtra("DocType", "Covid_19")
                myIntent.putExtra("RefRowId", reminderModels[i].hdId)
                val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.cancel(PendingIntent.getBroadcast(context, reminderModels[i].rowId, myIntent, 0))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sets an exact wake-up alarm for each row whose time is still in the future, considering only
     * indices 0 to 490. That is at most 491 rows, in query order. The scheduled times are then
     * written to the temperature crash log.
     */
    @Throws(ParseException::class)
    fun scheduleJob(reminderModels: List<QurantineAlarmTable>) {
        /*
        Temperature log times reminder list
         */
        val stringBuilder = StringBuilder()
        for (i in reminderModels.indices) {
            if (i <= 490) {
                Log.e("iiii", reminderModels[i].logTime)
                val myIntent = Intent(context, AlarmReceiver::class.java)
                myIntent.putExtra("notification_id", reminderModels[i].alarmId.toInt())
                myIntent.putExtra("msgTitle", "Body Temperature Log")
                myIntent.putExtra("msgType", "Covid_19")
                myIntent.putExtra("msgContent", reminderModels[i].logTime)
                myIntent.putExtra("DocType", "Covid_19")
                myIntent.putExtra("RefRowId", reminderModels[i].hdId)
                val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val calendar = Calendar.getInstance()
                val dateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zz yyyy", Locale.ENGLISH)
                // The English locale matches the English names that Date.toString wrote into
                // logTime. A ParseException leaves this method, so later rows are not scheduled.
                val date = dateFormat.parse(reminderModels[i].logTime)
                calendar.time = date
                // Past times are skipped, so reminders from earlier in a window are never set.
                if (calendar.after(Calendar.getInstance())) {
                    val pendingIntent =
                        PendingIntent.getBroadcast(context, reminderModels[i].rowId, myIntent, 0)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        // Kotlin's index-assignment form calls AlarmManager.set(type,
                        // triggerAtMillis, operation) on versions below KitKat.
                        alarmManager[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] = pendingIntent
                    } else if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // From M, setExactAndAllowWhileIdle lets the alarm fire while the device
                        // is in Doze.
                        alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            calendar.timeInMillis,
                            pendingIntent
                        )
                    }
                    // Only scheduled alarms are listed; skipped rows leave no line in the log.
                    stringBuilder.append("Log time: " + reminderModels[i].logTime + "\n")
                }
            }
        }
        Utils.appendTempCrashLog("******TEMPERATURE REMINDER LIST FROM HOME********")
        Utils.appendTempCrashLog(stringBuilder.toString())
    }

    /**
     * Only on a fixed list of device brands, compared in lower case, and only until the user has
     * confirmed the prompt once, does it ask the user to allow the app to auto-start.
     */
    fun autoStart() {
        val manufacturer = Build.BRAND.toLowerCase()
        if ("xiaomi" == manufacturer || "letv" == manufacturer || "honor" == manufacturer || "oppo" == manufacturer || "vivo" == manufacturer) {

            if (activity?.let { Utils.getvaluefromsp(it, activity!!, "autostart") } != "true") {
                createdialog()
            }
        }
    }

    /**
     * The dialog cannot be cancelled. Its OK button is the only way to close it, and that button
     * stores "autostart" as "true", so autoStart never shows it again.
     */
    private fun createdialog() {
        val dialog = Dialog(requireActivity())

        val title: AppCompatTextView?
        val dismiss: AppCompatTextView
        val message: AppCompatTextView?

        val image: AppCompatImageView
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.fragment_dialog)
        image = dialog.findViewById<AppCompatImageView>(R.id.image)
        dismiss = dialog.findViewById<AppCompatTextView>(R.id.dismiss)
        title = dialog.findViewById<AppCompatTextView>(R.id.title)
        message = dialog.findViewById<AppCompatTextView>(R.id.message)

        // title and message are null-checked, but image and dismiss must exist in fragment_dialog
        // or the calls below throw.
        if (title != null) title.text = resources.getString(R.string.app_name)
        dismiss.text = "OK"
        dismiss.setOnClickListener(View.OnClickListener {
            activity?.let {it1->Utils.putvaluetosp(it1, activity!!, "autostart","true") }
            dialog.dismiss()
        })
        if (message != null) message.text = "Please enable auto start of app for the reminders to work properly"
        image.setImageResource(R.drawable.ic_info_icon)

        dialog.show()
    }

    override fun IsApiCalled() {

    }
}
