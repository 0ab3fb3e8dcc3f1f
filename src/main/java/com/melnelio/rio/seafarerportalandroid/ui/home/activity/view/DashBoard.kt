/*
 * Hosts the app's main screen: one fragment container, homeframe, under a custom bottom bar.
 * Feature screens are put into that container from home-grid clicks, bottom-bar taps and
 * notification extras. On creation it reads saved ids, starts a background coroutine that loads
 * features, lookup lists, the push token and the app version, and registers LiveData observers
 * that turn the server's reminder list into exact AlarmManager alarms. A back-stack listener runs
 * after every fragment change and decides whether the bottom bar shows, which tab is checked and
 * which window background is used. The class also keeps the chat badge, builds support e-mails
 * with log files attached, prunes old dated log files, and saves bitmaps from the image-editor
 * callback before opening the queries-and-feedback screen.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.activity.view

import android.Manifest
import android.animation.LayoutTransition
import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.example.quarriesandfeedback.CallBackImageEditor
import com.example.quarriesandfeedback.FeedBackAndQuarriesLib
import com.example.quarriesandfeedback.OverlayButton
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.chat.view.ChatDetailsActivity
import com.melnelio.rio.seafarerportalandroid.ui.chat.view.ChatFragment
import com.melnelio.rio.seafarerportalandroid.ui.covid.view.BsmNewsFragment
import com.melnelio.rio.seafarerportalandroid.ui.covid.view.CovidFragment
import com.melnelio.rio.seafarerportalandroid.ui.covid.view.CovidNewsDetails
import com.melnelio.rio.seafarerportalandroid.ui.covid.view.CovidResourceFragment
import com.melnelio.rio.seafarerportalandroid.ui.covid.view.QuickContactFragment
import com.melnelio.rio.seafarerportalandroid.ui.covid.view.SelfIsolationFragment
import com.melnelio.rio.seafarerportalandroid.ui.covid.view.TemperatureDetailFragment
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.view.ContractAttachmentFragment
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.view.EmploymentContractFragment
import com.melnelio.rio.seafarerportalandroid.ui.feedback.view.CourseFeedback
import com.melnelio.rio.seafarerportalandroid.ui.feedback.view.FeedBackMainFragment
import com.melnelio.rio.seafarerportalandroid.ui.feedback.view.FeedbackFragment
import com.melnelio.rio.seafarerportalandroid.ui.feedback.view.SeafarerFeedBack
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.IndividualNotificationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.Reminder
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.viewModel.DashBoardViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view.AddAllotment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view.AllotmentList
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view.ConfirmAllotment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view.DeductionFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view.VerifyOtpAllot
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.view.AddBenificiaryv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.view.BenificiaryBaseFragv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.view.AddBenificiary
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.view.Bank_Search
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.view.BenificiaryBaseFrag
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.view.Confirm_Benificiary
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.view.VerifyOtp
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.view.ExpenseClaims
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.view.ImageviewFrag
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.view.SubmitClaim
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.view.Home
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view.E_ticket
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view.EtiicketMainFrag
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view.My_travel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view.OldE_ticket
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view.OldMy_travel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.Featured
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.FeaturedDetails
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.NewsImageView
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.NewsPdfView
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.VideoStreamingFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.view.Payslip
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.view.PlanFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.view.TemperatureCalendar
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.view.TemperatureRemarksFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.view.VesselTracker
import com.melnelio.rio.seafarerportalandroid.ui.home.model.AccountType
import com.melnelio.rio.seafarerportalandroid.ui.home.model.AccountTypeReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CommonRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CountryEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CurrencyEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.model.RxEvent
import com.melnelio.rio.seafarerportalandroid.ui.home.model.UpdateInfoSendModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.UpdateTokenSendModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.Vessel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.VesselRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.repository.HomeRepository
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.view.fragment.LastAppraisalDetailFragment
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.view.fragment.LastAppraisalFragment
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.view.fragment.LastAppriasalPdfView
import com.melnelio.rio.seafarerportalandroid.ui.login.model.AdminStructure
import com.melnelio.rio.seafarerportalandroid.ui.login.model.AdminStructure_
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.view.CourseInstitutionSearch
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.view.MTCCourseCalendarDetailsFragment
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.view.MTCCourseCalendarFragment
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.view.TrainingRecommendationFragment
import com.melnelio.rio.seafarerportalandroid.ui.notifications.view.fragment.NotificationFragment
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.PreJoiningDocumentFragment
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.PreJoiningFragment
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.PrejoiningHtmlViewFragment
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.PrejoiningImageViewFragment
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.WorkingGearFragment
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.WorkingGearHtmlFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AddDocumentFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AddFamilyMemberFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AttachmentHtmlViewFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AttachmentPdfView
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DoaUpdateFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DocumentAttachmentFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DocumentCategoryFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DocumentImageViewFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DocumentsFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.EditProfileFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.ExperienceInBSMFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.ExperienceInOtherCompaniesFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.ExperienceInRankFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.PrivacyPolicyFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.ProfileFragment
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.view.activity.QueriesFeedbackDetailActivity
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.view.fragment.QueriesFeedbackFragment
import com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingDetailFragment
import com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingFragment
import com.melnelio.rio.seafarerportalandroid.utils.AlarmReceiver
import com.melnelio.rio.seafarerportalandroid.utils.CustomBottomNavigationView
import com.melnelio.rio.seafarerportalandroid.utils.CustomBottomNavigationView1
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.NotificationWorkManager
import com.melnelio.rio.seafarerportalandroid.utils.RxBus
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder.StringOrder

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements CallBackImageEditor so the feedback library can hand over edited bitmaps, and
 * FeaturedDetails.ApiListener so a FeaturedDetails screen opened from a NEWS notification can be
 * given this activity as its listener.
 */
class DashBoard : AppCompatActivity(), CallBackImageEditor, FeaturedDetails.ApiListener {

    /**
     * Read from shared preferences in onCreate before the background coroutine builds the
     * FeatureReqModel, so both must be assigned before that launch. Being lateinit, reading either
     * before onCreate throws.
     */
    lateinit var deviceId: String
    lateinit var empId: String
    /**
     * Starts false and is set to true only by the features observer when a matching feature row
     * exists; nothing in this class sets it back. It decides between the two beneficiary screens
     * for home-grid index 5 and for the BankAccounts notification.
     */
    var isBeneficiaryV1 = false;
    /**
     * The count the chat badge last showed. addBadgeView compares each new count against it, so an
     * unchanged count does not remove and add the badge again.
     */
    var tempNotificationCount: Int = 0;
    /**
     * Like isBeneficiaryV1: it becomes true once the features observer finds its feature row. From
     * then on every travel route (grid index 9, the ATTC code match, DOWNLOADS) opens OldMy_travel
     * instead of My_travel.
     */
    var isMyTravelOld: Boolean = false
    lateinit var mViewModel: DashBoardViewModel
    lateinit var notificationResponse: MutableList<NotificationSetting>
    /**
     * Parent job of scope; onDestroy cancels it, which also cancels every coroutine launched on
     * scope, including the token send started from the FCM success listener.
     */
    val job: CompletableJob = Job()
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Loaded from the same "token" preference key that updatetoken later compares with the newest
     * FCM token and overwrites.
     */
    var fcmId: String=""

    /**
     * Re-inflated on every addBadgeView call; only the instance last added to the chat item stays
     * in the view tree.
     */
    lateinit var notificationBadge: View
    lateinit var locale: Locale
    /**
     * Section label sent to QueriesFeedbackDetailActivity with each saved bitmap.
     * CallBackImageEditor sets it from the fragment on top of homeframe. When no branch matches,
     * the previous label (at first the empty string) is sent again.
     */
    var mFragmentName = ""
    /**
     * Request code for the WRITE_EXTERNAL_STORAGE request made in checkPermission.
     * onRequestPermissionsResult checks it to decide whether to prune logs or to store the denied
     * flag.
     */
    val OPEN_IMAGE = 123

    /**
     * The Boolean each branch returns tells the bar whether to mark the tapped item as checked.
     * Home and chat return true. The third item returns false, so tapping it opens nothing and the
     * selection stays where it was.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.item1 -> {
                loadHomeFragment()
                return@OnNavigationItemSelectedListener true
            }
            R.id.item2 -> {
                loadChatFragment()
                return@OnNavigationItemSelectedListener true
            }
            R.id.item3 -> {
                println("yyyyyyyyyyy Item3")
                return@OnNavigationItemSelectedListener false

            }
        }
        return@OnNavigationItemSelectedListener false

    }

    /**
     * Order matters here. The view model is assigned before the coroutine and the observers that
     * use it. The default locale is set before any reminder dates are parsed. homeframe is filled
     * with Home, and a notification screen is added on top, only after the back-stack listener is
     * in place, so the bar state follows those transactions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout draw under the status bar. The window's FLAG_FULLSCREEN, by contrast, is
        // toggled separately by fullscreenon and fullscreenoff.
        window?.decorView?.systemUiVisibility=View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setContentView(R.layout.activity_home)
        // Registers this activity with the feedback library, so edited bitmaps come back through
        // CallBackImageEditor.
        FeedBackAndQuarriesLib.setListener(this@DashBoard)
        // If storage access is already granted, old log files are pruned now. Otherwise pruning
        // waits for the OPEN_IMAGE result in onRequestPermissionsResult.
        checkPermission()
        empId = Utils.getvaluefromsp(this, this, Constants.EMP_ID)
        deviceId = Utils.getvaluefromsp(this, this, Constants.DEVICE_ID)
        fcmId = Utils.getvaluefromsp(this, this, "token")
        mViewModel = ViewModelProviders.of(this).get(DashBoardViewModel::class.java)


        // Runs on Dispatchers.IO, one step after another. fetchlists, updatetoken and
        // updatevaluestoserver each catch their own exceptions, so a failed network call in one of
        // them does not stop the ones after it.
        scope.launch {
            val featureRequestModel = FeatureReqModel(empId, deviceId)
            mViewModel.callFeatures(featureRequestModel)
            fetchlists()
            updatetoken()
            updatevaluestoserver()
        }
        // SimpleDateFormat("dd-MMM-yyyy") in scheduleJob and getDate is built without a locale and
        // so uses this JVM default. Fixing it to English keeps month abbreviations parseable
        // whatever language checklanguage later applies to the resources.
        Locale.setDefault(Locale.ENGLISH)
        val notificationSettingBox = ObjectBox.get().boxFor(NotificationSetting::class.java)
        // The settings box is normally empty only before the first successful fetch.
        // fetchNotificationSettings also requests the reminder list with isFromSetting true, so on
        // such a run the list is requested twice, once per flag value.
        if (notificationSettingBox.all.size == 0) {
            fetchNotificationSettings()
        }
        // The resulting list reaches cancelJob and scheduleJob through the getReminderList
        // observer that liveDataObserver registers a few lines below.
        callRemainderList(false)
        // From a day on, NotificationWorkManager fetches the reminder list again once a day while
        // the network is on, and sets its alarms anew.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("NotificationWorkManager", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(NotificationWorkManager::class.java, 1, TimeUnit.DAYS).setInitialDelay(1, TimeUnit.DAYS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build())
        // Applies a stored language code, if any, to this activity's resources before views look
        // up strings.
        checklanguage()
        liveDataObserver()
        getIndividualNotification()
        (findViewById(R.id.customBottomBar) as CustomBottomNavigationView).setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        // Home-grid clicks arrive as an index through Utils.getclick. Indexes 0 to 16 each map to
        // one screen. Any other index leaves the variable null, and nothing is added.
        Utils.getclick.observe(this, Observer {

            var fragmentManager: Fragment? = null
            when (it) {
                0 -> fragmentManager = CovidFragment()
                1 -> fragmentManager = PlanFragment()
                2 -> fragmentManager = Payslip()
                3 -> fragmentManager = AllotmentList()
                4 -> fragmentManager = ExpenseClaims()
                // Index 5 reads isBeneficiaryV1 at click time, so a click made before the features
                // observer has run opens the default beneficiary screen.
                5 -> if (isBeneficiaryV1) fragmentManager = BenificiaryBaseFragv1() else fragmentManager = BenificiaryBaseFrag()
                6 -> fragmentManager = TrainingFragment()
                7 -> fragmentManager = TrainingRecommendationFragment()
                8 -> fragmentManager = MTCCourseCalendarFragment()
                9 -> if (isMyTravelOld) fragmentManager = OldMy_travel() else fragmentManager = My_travel()
                10 -> fragmentManager = FeedBackMainFragment()
                11 -> fragmentManager = PreJoiningFragment()
                12 -> fragmentManager = EmploymentContractFragment()
                13 -> fragmentManager = VesselTracker()
                14 -> fragmentManager = LastAppraisalFragment()
                15 -> fragmentManager = QueriesFeedbackFragment()
                // AppSupport opens the e-mail chooser at once and returns a new empty Fragment,
                // which the line below then adds to homeframe like the other screens.
                16 -> fragmentManager = AppSupport()
            }
            if (fragmentManager != null) FragmentUtils.addFragment(this, fragmentManager, R.id.homeframe, true)
        })
        // Runs after every back-stack change. It first resets to a visible bar and no fullscreen
        // flag, then hides the bar for the screens listed below. A screen missing from this chain
        // therefore shows the bar.
        supportFragmentManager.addOnBackStackChangedListener {
            val fragment = supportFragmentManager.findFragmentById(R.id.homeframe)
            showbottombar()
            fullscreenoff()
            // When homeframe is empty only the reset above applies; the tab selection and the
            // window background are left as they were.
            if (fragment != null) {
                if (fragment is SubmitClaim) {
                    hidebottombar()
                } else if (fragment is CourseInstitutionSearch) {
                    hidebottombar()
                } else if (fragment is MTCCourseCalendarDetailsFragment) {
                    hidebottombar()
                } else if (fragment is TemperatureCalendar) {
                    hidebottombar()
                } else if (fragment is SelfIsolationFragment) {
                    hidebottombar()
                } else if (fragment is ExperienceInRankFragment) {
                    hidebottombar()
                } else if (fragment is ExperienceInBSMFragment) {
                    hidebottombar()
                } else if (fragment is ExperienceInOtherCompaniesFragment) {
                    hidebottombar()
                } else if (fragment is EmploymentContractFragment) {
                    hidebottombar()
                } else if (fragment is ContractAttachmentFragment) {
                    hidebottombar()
                } else if (fragment is TemperatureRemarksFragment) {
                    hidebottombar()
                } else if (fragment is SelfIsolationFragment) {
                    hidebottombar()
                } else if (fragment is AddFamilyMemberFragment) {
                    hidebottombar()
                } else if (fragment is AddDocumentFragment) {
                    hidebottombar()
                } else if (fragment is EditProfileFragment) {
                    hidebottombar()
                } else if (fragment is DoaUpdateFragment) {
                    hidebottombar()
                } else if (fragment is AddBenificiaryv1) {
                    hidebottombar()
                } else if (fragment is AddBenificiary) {
                    hidebottombar()
                } else if (fragment is AddAllotment) {
                    hidebottombar()
                } else if (fragment is Confirm_Benificiary) {
                    hidebottombar()
                } else if (fragment is ConfirmAllotment) {
                    hidebottombar()
                } else if (fragment is VerifyOtp) {
                    hidebottombar()
                } else if (fragment is VerifyOtpAllot) {
                    hidebottombar()
                } else if (fragment is DocumentAttachmentFragment) {
                    hidebottombar()
                } else if (fragment is NotificationSettingFragment) {
                    hidebottombar()
                } else if (fragment is DocumentImageViewFragment) {
                    hidebottombar()
                } else if (fragment is PrivacyPolicyFragment) {
                    hidebottombar()
                } else if (fragment is PrejoiningImageViewFragment) {
                    hidebottombar()
                } else if (fragment is PrejoiningHtmlViewFragment) {
                    hidebottombar()
                } else if (fragment is WorkingGearFragment) {
                    hidebottombar()
                } else if (fragment is My_travel) {
                    fragment.onResume()
                } else if (fragment is OldMy_travel) {
                    fragment.onResume()
                } else if (fragment is DoaUpdateFragment) {
                    hidebottombar()
                } else if (fragment is LastAppriasalPdfView) {
                    hidebottombar()
                } else if (fragment is AttachmentPdfView) {
                    hidebottombar()
                } else if (fragment is PreJoiningDocumentFragment) {
                    hidebottombar()
                } else if (fragment is AttachmentHtmlViewFragment) {
                    hidebottombar()
                } else if (fragment is TemperatureDetailFragment) {
                    hidebottombar()
                } else if (fragment is VideoStreamingFragment) {
                    hidebottombar()
                } else if (fragment is WorkingGearHtmlFragment) {
                    hidebottombar()
                } else if (fragment is FeaturedDetails) {
                    hidebottombar()
                } else if (fragment is E_ticket) {
                    hidebottombar()
                } else if (fragment is EtiicketMainFrag) {
                    hidebottombar()
                } else if (fragment is DeductionFragment) {
                    hidebottombar()
                } else if (fragment is Home) {
                    getWindow().setBackgroundDrawableResource(R.mipmap.dashboard_header)
                    bottomBarSelectHome()
                    getIndividualNotification()
                } else {
                    fullscreenoff()
                    showbottombar()
                    hideKeyboard(this)
                    getWindow().setBackgroundDrawableResource(R.drawable.header_image)
                }
                // Every screen except ChatFragment forces the home tab to be checked. Only chat
                // keeps the tab that the tap on item2 selected.
                if (fragment !is ChatFragment) {
                    bottomBarSelectHome()
                }
            }
        }
        // Loads every AdminStructure row whose RECORD_TYPE equals "ATTC", ignoring case. A
        // notification msg_type equal to one of their CODEs opens the travel screen, and that
        // row's position in this result is passed as "index".
        val box1 = ObjectBox.get().boxFor(AdminStructure::class.java)
        val strings = box1.query().equal(AdminStructure_.RECORD_TYPE, "ATTC", StringOrder.CASE_INSENSITIVE).build().find()
        (findViewById(R.id.floatingActionButton) as FloatingActionButton).setImageResource(R.drawable.ic_home_floating_logo)
        val navigation = findViewById(R.id.customBottomBar) as CustomBottomNavigationView
        navigation.setItemIconTintList(null)
        // Any extras, even ones without msg_type, take this route: the stack is cleared and Home
        // is placed first, then the screen for msg_type is added above it. With no matching
        // msg_type only Home remains.
        val bundle = intent?.extras
        if (bundle != null) {
            // Clearing the whole back stack first means a notification never stacks its screen on
            // whatever was open before.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            FragmentUtils.replaceFragment(this, Home(), R.id.homeframe, false)

            // Defaults to an empty string; the NEWS and ALLOTMENT branches test for that empty
            // value to choose between a detail screen and a list.
            val refId = bundle.getString("ref_id", "")
            // Each row whose CODE equals msg_type adds its own travel fragment. Nothing stops a
            // msg_type from matching both this loop and a branch of the when below.
            for (pos in strings.indices) {
                if (bundle.getString("msg_type", "") == strings[pos].CODE) {
                    val fragment: Fragment = if (isMyTravelOld) OldMy_travel() else My_travel()
                    val bundle1 = Bundle()
                    bundle1.putInt("index", pos)
                    bundle1.putString("ref_id", refId)
                    bundle1.putString("TYPE", bundle.getString("msg_type", ""))
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
            }

            // Branches mostly add one screen with ref_id as its argument. NEWS without ref_id,
            // ALLOTMENT without ref_id and DOA use replaceFragment instead. CHAT starts a separate
            // activity, and DOCUMENTS adds nothing.
            when (bundle.getString("msg_type", "")) {
                "TRNREQ" -> {
                    val fragment: Fragment = TrainingRecommendationFragment()
                    val bundle1 = Bundle()
                    bundle1.putString("ref_id", refId)
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
                "DOWNLOADS" -> {
                    // DOWNLOADS opens the travel screen with TYPE "ETICKET" and no index, unlike
                    // the code-match loop above.
                    val fragment: Fragment = if (isMyTravelOld) OldMy_travel() else My_travel()
                    val bundle1 = Bundle()
                    bundle1.putString("TYPE", "ETICKET")
                    bundle1.putString("ref_id", refId)
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
                "TRAVEL" -> {
                    // TRAVEL, OTHERS, LICENCE, MEDICAL and COURSE all open
                    // DocumentCategoryFragment with docType equal to msg_type, and with mPostion
                    // and tabPos both 0.
                    val fragment: Fragment = DocumentCategoryFragment()
                    val bundle1 = Bundle()
                    bundle1.putString("docType", "TRAVEL")
                    bundle1.putString("ref_id", refId)
                    bundle1.putInt("mPostion", 0)
                    bundle1.putInt("tabPos", 0)
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }

                "OTHERS" -> {
                    val fragment: Fragment = DocumentCategoryFragment()
                    val bundle1 = Bundle()
                    bundle1.putString("docType", "OTHERS")
                    bundle1.putString("ref_id", refId)
                    bundle1.putInt("mPostion", 0)
                    bundle1.putInt("tabPos", 0)
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
                "LICENCE" -> {
                    val fragment: Fragment = DocumentCategoryFragment()
                    val bundle1 = Bundle()
                    bundle1.putString("docType", "LICENCE")
                    bundle1.putString("ref_id", refId)
                    bundle1.putInt("mPostion", 0)

                    bundle1.putInt("tabPos", 0)
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
                "MEDICAL" -> {
                    val fragment: Fragment = DocumentCategoryFragment()
                    val bundle1 = Bundle()
                    bundle1.putString("docType", "MEDICAL")
                    bundle1.putString("ref_id", refId)
                    bundle1.putInt("mPostion", 0)
                    bundle1.putInt("tabPos", 0)
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }

                "COURSE" -> {
                    val fragment: Fragment = DocumentCategoryFragment()
                    val bundle1 = Bundle()
                    bundle1.putString("docType", "COURSE")
                    bundle1.putString("ref_id", refId)
                    bundle1.putInt("mPostion", 0)
                    bundle1.putInt("tabPos", 0)
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
                "NEWS" -> {
                    // A non-empty ref_id opens that single item in FeaturedDetails, with this
                    // activity as its ApiListener; an empty one shows the Featured list instead.
                    if (refId != "") {
                        val featuredItemFragment = FeaturedDetails(this@DashBoard)
                        val args = Bundle()
                        args.putString("from", "")
                        args.putString("ref_id", refId)
                        featuredItemFragment.arguments = args
                        FragmentUtils.addFragment(this, featuredItemFragment, R.id.homeframe, true)

                    } else {
                        val featuredItemFragment = Featured()
                        val args = Bundle()
                        args.putString("ref_id", refId)
                        featuredItemFragment.arguments = args
                        FragmentUtils.replaceFragment(this, featuredItemFragment, R.id.homeframe, true)
                    }
                }

                "PAYSLIP" -> {
                    // PAYSLIP and PAYSLIP REMARKS open the same Payslip screen and differ only in
                    // the msgType argument.
                    val fragment: Fragment = Payslip()
                    val bundle1 = Bundle()
                    bundle1.putString("ref_id", refId)
                    bundle1.putString("msgType", "PAYSLIP")
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }

                "PAYSLIP REMARKS" -> {
                    val fragment: Fragment = Payslip()
                    val bundle1 = Bundle()
                    bundle1.putString("ref_id", refId)
                    bundle1.putString("msgType", "PAYSLIP REMARKS")
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
                "COU" -> {
                    // COU, TOU, SEA and GEN pass msg_type unchanged as TYPE. SHOREFEEDBACK passes
                    // the shorter "SHO", so any new feedback type must be checked against what
                    // FeedBackMainFragment expects.
                    val fragment: Fragment = FeedBackMainFragment()
                    val bundle1 = Bundle()
                    bundle1.putString("ref_id", refId)
                    bundle1.putString("TYPE", "COU")
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
                "TOU" -> {
                    val fragment: Fragment = FeedBackMainFragment()
                    val bundle1 = Bundle()
                    bundle1.putString("ref_id", refId)
                    bundle1.putString("TYPE", "TOU")
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
                "SEA" -> {
                    val fragment: Fragment = FeedBackMainFragment()
                    val bundle1 = Bundle()
                    bundle1.putString("ref_id", refId)
                    bundle1.putString("TYPE", "SEA")
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
                "GEN" -> {
                    val fragment: Fragment = FeedBackMainFragment()
                    val bundle1 = Bundle()
                    bundle1.putString("ref_id", refId)
                    bundle1.putString("TYPE", "GEN")
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
                "SHOREFEEDBACK" -> {
                    val fragment: Fragment = FeedBackMainFragment()

                    val bundle1 = Bundle()
                    bundle1.putString("ref_id", refId)
                    bundle1.putString("TYPE", "SHO")
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
                "Covid_19" -> {
                    // Reads msgContent as the created date and the int notification_id, defaulting
                    // to 0, as the Id string. ref_id becomes QuarantineHdId.
                    val fragment: Fragment = TemperatureDetailFragment()
                    val bundle1 = Bundle()
                    bundle1.putString("CreatedDate", bundle.getString("msgContent", ""))
                    bundle1.putString("Page", "Notification")
                    bundle1.putString("Id", bundle.getInt("notification_id", 0).toString())
                    bundle1.putString("QuarantineHdId", refId)
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
                "DOA" -> {

                    // DOA opens its update screen with no arguments, so ref_id is not used here.
                    val fragment = DoaUpdateFragment()
                    FragmentUtils.replaceFragment(this, fragment, R.id.homeframe, true)

                }
                "DOCUMENTS" -> {
                }
                "PLAN" -> {
                    val fragment: Fragment = PlanFragment()
                    val bundle1 = Bundle()
                    bundle1.putString("ref_id", refId)
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
                "COVID" -> {
                    val fragment: Fragment = TemperatureCalendar()
                    val bundle1 = Bundle()
                    bundle1.putString("Page", "PushNotification")
                    bundle1.putString("ref_id", refId)
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
                "BankAccounts" -> {
                    // Chooses the beneficiary screen from isBeneficiaryV1 as it stands when the
                    // notification is handled.
                    val fragment: Fragment
                    if (isBeneficiaryV1) fragment = BenificiaryBaseFragv1() else fragment = BenificiaryBaseFrag()
                    val bundle1 = Bundle()
                    bundle1.putString("ref_id", refId)
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
                "TRAININGS" -> {
                    val fragment: Fragment = TrainingFragment()
                    val bundle1 = Bundle()
                    bundle1.putString("ref_id", refId)
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
                "ALLOTMENT" -> {
                    // A non-empty ref_id opens AddAllotment for that record with "from" set to an
                    // empty string; an empty one replaces the content with the allotment list.
                    if (refId != "") {
                        val fragment: Fragment = AddAllotment()
                        val bundle1 = Bundle()
                        bundle1.putString("from", "")
                        bundle1.putString("ref_id", refId)
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    } else {
                        val fragment: Fragment = AllotmentList()
                        FragmentUtils.replaceFragment(this, fragment, R.id.homeframe, true)

                    }
                }
                "EXPENSE" -> {
                    val fragment: Fragment = ExpenseClaims()
                    val bundle1 = Bundle()
                    bundle1.putString("ref_id", refId)
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
                "CHAT" -> {
                    // Chat opens ChatDetailsActivity over this activity. The chat id comes from
                    // the extra under Constants.REF_ID, so Home stays underneath when that
                    // activity finishes.
                    val toUserId = bundle.getString(Constants.TO_USERID, "")
                    val chatId = bundle.getString(Constants.REF_ID, "")
                    val toUserName = bundle.getString(Constants.TO_USERNAME, "")
                    val i = Intent(this, ChatDetailsActivity::class.java)
                    i.putExtra("chatId", chatId)
                    i.putExtra("toUserName", toUserName)
                    i.putExtra("toUserId", toUserId)
                    startActivity(i)
                }

                "QUERIES" -> {
                    val fragment: Fragment = QueriesFeedbackFragment()
                    val bundle1 = Bundle()
                    bundle1.putString("ref_id", refId)
                    fragment.setArguments(bundle1)
                    FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                }
            }
        } else {
            // A plain launch with no extras just shows Home. false is passed here as in the other
            // Home placements, and unlike the true passed for screens added on top.
            FragmentUtils.replaceFragment(this, Home(), R.id.homeframe, false)
        }
        // Utils.notificationCallback lets other screens ask for the chat badge and notification
        // counts to be fetched again.
        Utils.notificationCallback.observe(this, Observer {
            getIndividualNotification()

        })
    }

    /**
     * An empty stored code keeps the device configuration and leaves the lateinit locale field
     * unassigned.
     */
    private fun checklanguage() {
        var languageCode = Utils.getvaluefromsp(this, this, Constants.LANGUAGE_CODE)
        if (languageCode != "") {
            locale = Locale(languageCode)
            var res = resources
            var dm = res.displayMetrics
            var conf = res.configuration
            // Only this activity's Resources change. The JVM default locale stays English, as set
            // in onCreate.
            conf.locale = locale
            res.updateConfiguration(conf, dm)
        }
    }

    /**
     * Handles a new intent delivered to this existing activity. The routing mirrors onCreate's, so
     * a change to one msg_type branch has to be made in both places.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // The stack is cleared and Home placed before the intent is even checked. The else
        // branches below then replace Home once more when there is no intent or no extras.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        FragmentUtils.replaceFragment(this, Home(), R.id.homeframe, false)
        // Queried again on each new intent, so codes stored since onCreate are matched too.
        val box1 = ObjectBox.get().boxFor(AdminStructure::class.java)
        val strings = box1.query().equal(AdminStructure_.RECORD_TYPE, "ATTC", StringOrder.CASE_INSENSITIVE).build().find()

        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                val refId = bundle.getString("ref_id", "")
                for (pos in strings.indices) {
                    if (bundle.getString("msg_type", "") == strings[pos].CODE) {
                        val fragment: Fragment = if (isMyTravelOld) OldMy_travel() else My_travel()
                        val bundle1 = Bundle()
                        bundle1.putInt("index", pos)
                        bundle1.putString("ref_id", refId)
                        bundle1.putString("TYPE", bundle.getString("msg_type", ""))
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                }
                when (bundle.getString("msg_type", "")) {
                    "TRNREQ" -> {
                        val fragment: Fragment = TrainingRecommendationFragment()
                        val bundle1 = Bundle()
                        bundle1.putString("ref_id", refId)
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                    "DOWNLOADS" -> {
                        val fragment: Fragment = if (isMyTravelOld) OldMy_travel() else My_travel()
                        val bundle1 = Bundle()
                        bundle1.putString("TYPE", "ETICKET")
                        bundle1.putString("ref_id", refId)
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                    "TRAVEL" -> {
                        val fragment: Fragment = DocumentCategoryFragment()
                        val bundle1 = Bundle()
                        bundle1.putString("docType", "TRAVEL")
                        bundle1.putString("ref_id", refId)
                        bundle1.putInt("mPostion", 0)
                        bundle1.putInt("tabPos", 0)
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }

                    "OTHERS" -> {
                        val fragment: Fragment = DocumentCategoryFragment()
                        val bundle1 = Bundle()
                        bundle1.putString("docType", "OTHERS")
                        bundle1.putString("ref_id", refId)
                        bundle1.putInt("mPostion", 0)
                        bundle1.putInt("tabPos", 0)
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                    "LICENCE" -> {
                        val fragment: Fragment = DocumentCategoryFragment()
                        val bundle1 = Bundle()
                        bundle1.putString("docType", "LICENCE")
                        bundle1.putString("ref_id", refId)
                        bundle1.putInt("mPostion", 0)
                        bundle1.putInt("tabPos", 0)
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                    "MEDICAL" -> {
                        val fragment: Fragment = DocumentCategoryFragment()
                        val bundle1 = Bundle()
                        bundle1.putString("docType", "MEDICAL")
                        bundle1.putString("ref_id", refId)
                        bundle1.putInt("mPostion", 0)
                        bundle1.putInt("tabPos", 0)
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }

                    "COURSE" -> {
                        val fragment: Fragment = DocumentCategoryFragment()
                        val bundle1 = Bundle()
                        bundle1.putString("docType", "COURSE")
                        bundle1.putString("ref_id", refId)
                        bundle1.putInt("mPostion", 0)
                        bundle1.putInt("tabPos", 0)
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                    "NEWS" -> {
                        if (refId != "") {
                            val featuredItemFragment = FeaturedDetails(this@DashBoard)
                            val args = Bundle()
                            args.putString("from", "")
                            args.putString("ref_id", refId)
                            featuredItemFragment.arguments = args
                            FragmentUtils.addFragment(this, featuredItemFragment, R.id.homeframe, true)

                        } else {
                            val featuredItemFragment = Featured()
                            val args = Bundle()
                            args.putString("ref_id", refId)
                            featuredItemFragment.arguments = args
                            FragmentUtils.replaceFragment(this, featuredItemFragment, R.id.homeframe, true)
                        }
                    }
                    "PAYSLIP" -> {
                        val fragment: Fragment = Payslip()
                        val bundle1 = Bundle()
                        bundle1.putString("ref_id", refId)
                        bundle1.putString("msgType", "PAYSLIP")
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                    "PAYSLIP REMARKS" -> {
                        val fragment: Fragment = Payslip()
                        val bundle1 = Bundle()
                        bundle1.putString("ref_id", refId)
                        bundle1.putString("msgType", "PAYSLIP REMARKS")
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                    "COU" -> {
                        val fragment: Fragment = FeedBackMainFragment()
                        val bundle1 = Bundle()
                        bundle1.putString("ref_id", refId)
                        bundle1.putString("TYPE", "COU")
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                    "TOU" -> {
                        val fragment: Fragment = FeedBackMainFragment()
                        val bundle1 = Bundle()
                        bundle1.putString("ref_id", refId)
                        bundle1.putString("TYPE", "TOU")
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                    "SEA" -> {
                        val fragment: Fragment = FeedBackMainFragment()
                        val bundle1 = Bundle()
                        bundle1.putString("ref_id", refId)
                        bundle1.putString("TYPE", "SEA")
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                    "GEN" -> {
                        val fragment: Fragment = FeedBackMainFragment()
                        val bundle1 = Bundle()
                        bundle1.putString("ref_id", refId)
                        bundle1.putString("TYPE", "GEN")
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                    "SHOREFEEDBACK" -> {
                        val fragment: Fragment = FeedBackMainFragment()

                        val bundle1 = Bundle()
                        bundle1.putString("ref_id", refId)
                        bundle1.putString("TYPE", "SHO")
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                    "Covid_19" -> {
                        val fragment: Fragment = TemperatureDetailFragment()
                        val bundle1 = Bundle()
                        bundle1.putString("CreatedDate", bundle.getString("msgContent", ""))
                        bundle1.putString("Page", "Notification")
                        bundle1.putString("Id", bundle.getInt("notification_id", 0).toString())
                        bundle1.putString("QuarantineHdId", refId)
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                    "DOA" -> {

                        val fragment = DoaUpdateFragment()
                        FragmentUtils.replaceFragment(this, fragment, R.id.homeframe, true)

                    }
                    "DOCUMENTS" -> {
                    }
                    "PLAN" -> {
                        val fragment: Fragment = PlanFragment()
                        val bundle1 = Bundle()
                        bundle1.putString("ref_id", refId)
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                    "COVID" -> {
                        val fragment: Fragment = TemperatureCalendar()
                        val bundle1 = Bundle()
                        bundle1.putString("Page", "PushNotification")
                        bundle1.putString("ref_id", refId)
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                    "BankAccounts" -> {
                        val fragment: Fragment
                        if (isBeneficiaryV1) fragment = BenificiaryBaseFragv1() else fragment = BenificiaryBaseFrag()
                        val bundle1 = Bundle()
                        bundle1.putString("ref_id", refId)
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                    "TRAININGS" -> {
                        val fragment: Fragment = TrainingFragment()
                        val bundle1 = Bundle()
                        bundle1.putString("ref_id", refId)
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                    "ALLOTMENT" -> {
                        if (refId != "") {
                            val fragment: Fragment = AddAllotment()
                            val bundle1 = Bundle()
                            bundle1.putString("from", "")
                            bundle1.putString("ref_id", refId)
                            fragment.setArguments(bundle1)
                            FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                        } else {
                            val fragment: Fragment = AllotmentList()
                            FragmentUtils.replaceFragment(this, fragment, R.id.homeframe, true)

                        }
                    }
                    "EXPENSE" -> {
                        val fragment: Fragment = ExpenseClaims()
                        val bundle1 = Bundle()
                        bundle1.putString("ref_id", refId)
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }
                    "CHAT" -> {
                        val toUserId = bundle.getString(Constants.TO_USERID, "")
                        val chatId = bundle.getString(Constants.REF_ID, "")
                        val toUserName = bundle.getString(Constants.TO_USERNAME, "")
                        val i = Intent(this, ChatDetailsActivity::class.java)
                        i.putExtra("chatId", chatId)
                        i.putExtra("toUserName", toUserName)
                        i.putExtra("toUserId", toUserId)
                        startActivity(i)
                    }
                    "QUERIES" -> {
                        val fragment: Fragment = QueriesFeedbackFragment()
                        val bundle1 = Bundle()
                        bundle1.putString("ref_id", refId)
                        fragment.setArguments(bundle1)
                        FragmentUtils.addFragment(this, fragment, R.id.homeframe, true)

                    }

                }
            } else {
                FragmentUtils.replaceFragment(this, Home(), R.id.homeframe, false)
            }
        } else {
            FragmentUtils.replaceFragment(this, Home(), R.id.homeframe, false)
        }
    }

    /**
     * Checks the home item in the bottom bar's menu so the bar matches the screen shown. The
     * back-stack listener calls it after Home returns, and for every screen other than chat.
     */
    private fun bottomBarSelectHome() {
        val navigation = findViewById(R.id.customBottomBar) as CustomBottomNavigationView
        val menuItem = navigation.menu.findItem(R.id.item1)
        menuItem.isChecked = true
    }

    /**
     * Checks the third menu item of the bottom bar.
     */
    private fun bottomBarSelectChat() {
        val navigation = findViewById(R.id.customBottomBar) as CustomBottomNavigationView

        val menuItem = navigation.menu.findItem(R.id.item3)
        menuItem.isChecked = true
    }

    /**
     * Each time the activity resumes, the badge and notification counts are fetched again.
     */
    override fun onResume() {
        super.onResume()
        getIndividualNotification()

    }

    /**
     * Compares class names against ActivityManager.getRunningServices. On newer Android releases
     * that list is limited to the caller's own services, which covers OverlayButton when it is
     * started from this app.
     */
    fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Asks for the settings with action "SET", using the "devid" and "empid" preference keys, then
     * requests the reminder list flagged as coming from settings.
     */
    fun fetchNotificationSettings() {
        mViewModel!!.getNotificationDetails(NotificationSettingReqModel(Utils.getvaluefromsp(this@DashBoard, this@DashBoard, "devid"), Utils.getvaluefromsp(this@DashBoard, this@DashBoard, "empid"), "SET"))
        callRemainderList(true)
    }

    /**
     * Builds a "LIST" request. The view model's result reaches cancelJob and scheduleJob through
     * getReminderList, or through getETicketreminderList for e-ticket updates.
     */
    private fun callRemainderList(isFromSetting: Boolean) {
        mViewModel!!.fetchRemainderList(NotificationSettingReqModel(Utils.getvaluefromsp(this@DashBoard, this@DashBoard, "devid"), Utils.getvaluefromsp(this@DashBoard, this@DashBoard, "empid"), "LIST"), isFromSetting)
    }

    /**
     * Each call observes a new LiveData from the view model. The try covers only building the
     * request and registering the observer, not the observer body, which runs later.
     */
    fun getIndividualNotification() {
        try {
            val model = IndividualNotificationReqModel(Utils.getvaluefromsp(this, this, Constants.DEVICE_ID), Utils.getvaluefromsp(this, this, Constants.EMP_ID))
            mViewModel.getIndividualNotification(model).observe(this, Observer { t ->
                if (t != null) {
                    // A non-empty list sets the badge from every CHAT entry, so the last CHAT
                    // entry wins. A list with no CHAT entry leaves the badge unchanged, and an
                    // empty or null list clears it. Example: one CHAT entry with COUNT 5 shows
                    // "5".
                    if (t.isNotEmpty()) {
                        for (i in t) {
                            if (i.MSG_TYPE == Constants.CHAT) addBadgeView(i.COUNT.toInt())
                        }
                    } else addBadgeView(0)
                    // The whole list goes to RxBus so other screens can update their own counts
                    // without calling the server.
                    RxBus.publish(RxEvent.NotificationCount(t))
                } else addBadgeView(0)
            })
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Registers the observers that react to view-model results: reminders, features, e-ticket
     * reminders and dialog messages.
     */
    private fun liveDataObserver() {
        mViewModel!!.getReminderList().observe(this, Observer({ t: List<Reminder>? ->
            if (t != null) {
                // Cancel runs before schedule. Both build PendingIntents with the same request
                // codes, so cancelling after scheduling would remove the alarms just set.
                cancelJob(t)
                scheduleJob(t)
            }
        }))
        // Runs once features are stored locally, and only when the value is true. The feature
        // flags below are read from the FeatureEntity box rather than from the LiveData value.
        mViewModel.getMfeaturedData().observe(this, Observer {
            if (it) {
                RxBus.publish(RxEvent.FeaturedList(it))
                val featuredBox = ObjectBox.get().boxFor(FeatureEntity::class.java)
                if (featuredBox != null) {
                    // The floating overlay button is offered only when the OverlayButton service
                    // is not running and no feature row with this code exists. On Android M and
                    // above, askPermission either starts it or opens the overlay settings first.
                    val activityArray = featuredBox.query().equal(FeatureEntity_.Code, "SF_QANDF_FLICON_DIS", StringOrder.CASE_INSENSITIVE).build().find()
                    if (!isMyServiceRunning(OverlayButton::class.java) && activityArray.size <= 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            askPermission()
                        }
                    }
                }
                val allotClaimbox = ObjectBox.get().boxFor(FeatureEntity::class.java)
                if (allotClaimbox != null) {
                    val activityArray = allotClaimbox.query().equal(FeatureEntity_.Code, "SF_MYTRVL_V2_DIS", StringOrder.CASE_INSENSITIVE).build().find()

                    // Any row with this code switches all later travel routes to the older travel
                    // screens for the rest of this activity's life.
                    if (activityArray.size > 0) isMyTravelOld = true
                }
                val benefBox = ObjectBox.get().boxFor(FeatureEntity::class.java)
                if (benefBox != null) {
                    val activityArray = benefBox.query().equal(FeatureEntity_.Code, "SF_BENEF_V2_DIS", StringOrder.CASE_INSENSITIVE).build().find()
                    // Any row with this code switches the beneficiary routes to
                    // BenificiaryBaseFragv1 for the rest of this activity's life.
                    if (activityArray.size > 0) isBeneficiaryV1 = true
                }
            }
        });
        mViewModel!!.getETicketreminderList().observe(this, Observer({ t: List<Reminder>? ->
            if (t != null) {
                // Only the ETICKET reminders are set again, each under its position in the full
                // list, so the alarms of the other reminders stay as they are.
                cancelJob(t, "ETICKET")
                scheduleJob(t, "ETICKET")
            }
        }))

        // The two known server messages are replaced by localized strings; any other non-null text
        // is shown as it is.
        mViewModel!!.getShowdialog().observe(this, Observer({
            if (it != null) {
                if (it == "No Internet") {
                    val mesage = getResources().getString(R.string.no_internet)

                    Utils.createdialog(mesage, this)
                } else if (it == "Please Try again") {
                    val mesage = getResources().getString(R.string.please_try_again)
                    Utils.createdialog(mesage, this)
                } else {
                    Utils.createdialog(it, this)
                }
            }
        }))
    }

    /**
     * With no code, every reminder is scheduled; with a code, only reminders of that Code are. A
     * reminder's position in the list is both its notification_id extra and its PendingIntent
     * request code, so positions must match those used by cancelJob.
     */
    fun scheduleJob(reminderModels: List<Reminder>, code: String? = null) {
        // reminders go off at 18:10 on the computed day
        val setTime = "18:10".split(":")
        val hour = setTime[0]
        val minute = setTime[1]
        for (i in reminderModels.indices) {
            // Reminders without a date or message, or not of the given code, are skipped here and
            // in cancelJob's own loop alike, so both loops treat the same positions as scheduled.
            if (reminderModels[i].Date != null && (code == null || reminderModels[i].Code == code)
                    && reminderModels[i].Date != "" && reminderModels[i].MessageContent != null && reminderModels[i].MessageContent != "") {
                // The extras carry the reminder's fields to AlarmReceiver. The intent's extras do
                // not take part in PendingIntent matching, so only the request code i identifies
                // the alarm.
                val i1 = Intent(this, AlarmReceiver::class.java)
                i1.putExtra("notification_id", i)
                i1.putExtra("msgTitle", reminderModels[i].MsgType)
                i1.putExtra("msgType", reminderModels[i].Code)
                i1.putExtra("DocType", reminderModels[i].DocType)
                i1.putExtra("RefRowId", reminderModels[i].RefRowId)
                i1.putExtra("msgContent", reminderModels[i].MessageContent)
                val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

                var jobTime = -1

                // Birthdays repeat each year. The stored date is split into day, month and year,
                // and the year is replaced. Example: a birthday whose day already passed this year
                // is moved to the same day next year; one still ahead stays in the current year.
                if (reminderModels[i].DocType == "DOB") {
                    val splitDate = (reminderModels[i].Date.split("-"));
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                    val newDate = splitDate[0] + "-" + splitDate[1] + "-" + currentYear
                    val df = SimpleDateFormat("dd-MMM-yyyy")
                    val date: Date = df.parse(newDate)
                    val currentDate = Utils.getCurrentDateTime()


                    // Compares against Utils.getCurrentDateTime. The rebuilt date is midnight, so
                    // a birthday falling today may compare as earlier and be moved to next year.
                    if (date.compareTo(currentDate) < 0) {
                        val newDate = splitDate[0] + "-" + splitDate[1] + "-" + (currentYear + 1)
                        // Writes the rebuilt date back into the Reminder object, so the list the
                        // observer holds now carries the next birthday rather than the original
                        // year.
                        reminderModels[i].Date = newDate
                    } else reminderModels[i].Date = newDate
                    jobTime = getDate(reminderModels[i].Date, reminderModels[i].DefaultDays)
                } else {
                    jobTime = getDate(reminderModels[i].Date, reminderModels[i].DefaultDays);
                }
                // Negative values from getDate mean the date has passed, the reminder window has
                // already opened, or parsing failed; none of these are scheduled.
                if (jobTime >= 0) {
                    // Example: jobTime 10 puts the alarm ten days from today at 18:10:00. jobTime
                    // 0 gives today at 18:10, which the check below skips when that time has
                    // already passed.
                    val calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, jobTime)
                    calendar.set(Calendar.HOUR_OF_DAY, hour.toInt());
                    calendar.set(Calendar.MINUTE, minute.toInt());
                    calendar.set(Calendar.SECOND, 0);

                    if (calendar.after(Calendar.getInstance())) {
                        // FLAG_UPDATE_CURRENT keeps an existing PendingIntent for request code i
                        // and replaces its extras with this reminder's, so the receiver sees the
                        // newest content.
                        val pendingIntent = PendingIntent.getBroadcast(this, i, i1, PendingIntent.FLAG_UPDATE_CURRENT)
                        // Below KITKAT, set fires at the exact time. From KITKAT, set may be
                        // deferred, so setExact is used. From M, setExactAndAllowWhileIdle lets
                        // the alarm fire in Doze as well.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent);
                        } else if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent);
                        }
                    }
                }
            }
        }
    }

    /**
     * With a code, only matching reminders are cancelled, and the stored reminderCount is left
     * alone. Without one, the sweep below runs first and the count is updated.
     */
    fun cancelJob(reminderModels: List<Reminder>, code: String? = null) {
        // For the whole list, every position of it and of the previous list is cancelled, so a
        // reminder that now lacks a date, or lies past the end of a shorter list, leaves no alarm.
        if (code == null) {
            val previousCount = Utils.getvaluefromsp(this, this, "reminderCount").toIntOrNull() ?: 0
            // Example: last time 7 reminders were stored and now there are 5. Positions 0 to 6 are
            // cancelled and 5 is stored. An unreadable or missing stored count counts as 0.
            for (i in 0 until maxOf(reminderModels.size, previousCount)) {
                val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // An intent with no extras still matches the alarm set for the same request code,
                // because extras are ignored when PendingIntents are compared.
                alarmManager.cancel(PendingIntent.getBroadcast(this, i, Intent(this, AlarmReceiver::class.java), 0))
            }
            Utils.putvaluetosp(this, this, "reminderCount", reminderModels.size.toString())
        }
        for (i in reminderModels.indices) {
            if (reminderModels[i].Date != null && (code == null || reminderModels[i].Code == code)
                    && reminderModels[i].Date != "" && reminderModels[i].MessageContent != null && reminderModels[i].MessageContent != "") {
                var i1 = Intent(this, AlarmReceiver::class.java)
                i1.putExtra("notification_id", i)
                i1.putExtra("msgTitle", reminderModels[i].MsgType)
                i1.putExtra("msgType", reminderModels[i].Code)
                i1.putExtra("msgContent", reminderModels[i].MessageContent)
                i1.putExtra("DocType", reminderModels[i].DocType)
                i1.putExtra("RefRowId", reminderModels[i].RefRowId)
                val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // With flags 0, getBroadcast returns the existing PendingIntent for this request
                // code, or creates one. Cancelling a PendingIntent that has no alarm changes
                // nothing.
                val pending = PendingIntent.getBroadcast(this, i, i1, 0)
                alarmManager.cancel(pending);
            }
        }
    }

    /**
     * Returns how many days from today the reminder should fire: days until docDate minus
     * reminderDays. 0 means the date is today, and -1 means it is past or unparseable. A
     * non-numeric reminderDays throws inside the try and also gives -1.
     */
    private fun getDate(docDate: String, reminderDays: String): Int {
        val simpleDateFormat = SimpleDateFormat("dd-MMM-yyyy")
        val docExpiryDate = SimpleDateFormat("dd-MMM-yyyy")
        val cal = Calendar.getInstance()
        // Today is formatted and parsed again, so both dates fall at midnight and their difference
        // is a whole number of days.
        val current = docExpiryDate.format(cal.time)

        val date1: Date
        val date2: Date

        try {
            date1 = simpleDateFormat.parse(docDate);
            date2 = simpleDateFormat.parse(current);
            if (date1.after(date2)) {
                val difference = date1.time - date2.time;
                // Example: a document date 40 days ahead with reminderDays "30" gives 40 − 30 =
                // 10. With reminderDays "45" it gives −5, which scheduleJob skips.
                val days = (difference / (1000 * 60 * 60 * 24)) - reminderDays.toLong();
                return if (days == 0L) 0 else days.toInt();
            } else if (date1 == date2) {
                return 0;
            } else if (date1.before(date2)) {
                return -1;
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Sets the window's FLAG_FULLSCREEN, hiding the status bar. The back-stack listener clears it
     * again through fullscreenoff on every change.
     */
    fun fullscreenon() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun fullscreenoff() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Hides both bottom bars and the floating button together. The CHANGING transition is enabled
     * so a layout transition, where present, also animates the size changes.
     */
    fun hidebottombar() {
        (findViewById(R.id.customBottomBar1) as CustomBottomNavigationView1).visibility = View.GONE
        (findViewById(R.id.customBottomBar) as CustomBottomNavigationView).visibility = View.GONE
        (findViewById(R.id.floatingActionButton) as FloatingActionButton).visibility = View.GONE
        (findViewById(R.id.customBottomBar1) as CustomBottomNavigationView1).layoutTransition?.enableTransitionType(LayoutTransition.CHANGING);
        (findViewById(R.id.customBottomBar) as CustomBottomNavigationView).layoutTransition?.enableTransitionType(LayoutTransition.CHANGING);
    }

    /**
     * Mirror of hidebottombar; the back-stack listener calls it first on every change, so screens
     * not named there get the bar back.
     */
    fun showbottombar() {
        (findViewById(R.id.customBottomBar1) as CustomBottomNavigationView1).visibility = View.VISIBLE
        (findViewById(R.id.customBottomBar) as CustomBottomNavigationView).visibility = View.VISIBLE
        (findViewById(R.id.floatingActionButton) as FloatingActionButton).visibility = View.VISIBLE
        (findViewById(R.id.customBottomBar1) as CustomBottomNavigationView1).layoutTransition?.enableTransitionType(LayoutTransition.CHANGING);
        (findViewById(R.id.customBottomBar) as CustomBottomNavigationView).layoutTransition?.enableTransitionType(LayoutTransition.CHANGING);
    }

    /**
     * Refreshes four lookup tables in ObjectBox. Each block replaces its box only when the
     * response is present, successful and has a body, and the country list also needs
     * isAuthourized "Y". Any other result is thrown and swallowed, so the earlier stored data
     * stays in place.
     */
    suspend fun fetchlists() {
        var countrybox = ObjectBox.get().boxFor(CountryEntity::class.java)
        var accountbox = ObjectBox.get().boxFor(AccountType::class.java)
        var vesselbox = ObjectBox.get().boxFor(Vessel::class.java)
        var model = CommonRequestModel(Utils.getvaluefromsp(this, this, "devid"), Utils.getvaluefromsp(this, this, "empid"))
        var vesselRequestModel = VesselRequestModel(Utils.getvaluefromsp(this, this, "devid"), Utils.getvaluefromsp(this, this, "empid"))
        var accounttype = AccountTypeReqModel(Utils.getvaluefromsp(this, this, "devid"), Utils.getvaluefromsp(this, this, "empid"), "ACC_TYP")
        val currencybox = ObjectBox.get().boxFor(CurrencyEntity::class.java)
        try {
            var apiResponse = HomeRepository.getcountrylist(model)
            if (apiResponse != null) {
                if (apiResponse.isSuccessful) {
                    if (apiResponse.body() != null) {
                        // Unlike the other three lists, countries are stored only when the
                        // response marks the user as authorized.
                        if (apiResponse.body()?.commonEntity?.isAuthourized == "Y") {
                            countrybox.removeAll()
                            countrybox.put(apiResponse.body()?.countryEntity)
                        } else throw Exception()
                    } else throw Exception()
                } else throw Exception()
            } else throw Exception()
        } catch (e: Exception) {

        }

        //vessel list
        try {
            var apiResponse = HomeRepository.getvessellist(vesselRequestModel)
            if (apiResponse != null) {
                if (apiResponse.isSuccessful) {
                    if (apiResponse.body() != null) {
                        vesselbox.removeAll()
                        vesselbox.put(apiResponse.body()?.vesselList)
                    } else throw Exception()
                } else throw Exception()
            } else throw Exception()
        } catch (e: Exception) {

        }
        //expense list
        try {
            var apiResponse = HomeRepository.getexpenselist(model)
            if (apiResponse != null) {
                if (apiResponse.isSuccessful) {
                    if (apiResponse.body() != null) {
                        currencybox.removeAll()
                        currencybox.put(apiResponse.body()?.currencyEntity)
                    } else throw Exception()
                } else throw Exception()
            } else throw Exception()
        } catch (e: Exception) {

        }
        //account list
        try {
            var apiResponse = HomeRepository.getaccountlist(accounttype)
            if (apiResponse != null) {
                if (apiResponse.isSuccessful) {
                    if (apiResponse.body() != null) {
                        accountbox.removeAll()
                        accountbox.put(apiResponse.body()?.accountTypeList)
                    } else throw Exception()
                } else throw Exception()
            } else throw Exception()
        } catch (e: Exception) {

        }
    }

    /**
     * Adds or removes the badge on the chat item. A BottomNavigationItemView without a badge has
     * two children, so any other count means the last child is the badge from an earlier call.
     */
    private fun addBadgeView(count: Int) {
        val menuView = (findViewById(R.id.customBottomBar) as CustomBottomNavigationView).getChildAt(0) as BottomNavigationMenuView
        // the chat badge sits on the third item of the bottom bar
        val itemView = menuView.getChildAt(2) as BottomNavigationItemView
        notificationBadge = LayoutInflater.from(this).inflate(R.layout.view_notification_badge, menuView, false)
        val notificationCount = notificationBadge.findViewById<View>(R.id.notificationCount) as TextView
        if (count > 0) {
            notificationBadge.visibility = View.VISIBLE
            // Counts above 99 are shown as "99+". Example: 150 shows "99+", and 42 shows "42".
            if (count > 99) notificationCount.text = "99+" else notificationCount.text = count.toString()
            // When the count is unchanged the freshly inflated badge is dropped and the one
            // already attached stays.
            if (tempNotificationCount != count) {
                tempNotificationCount = count
                if (itemView.childCount != 2) {
                    itemView.removeViewAt(itemView.childCount - 1)
                }
                itemView.addView(notificationBadge)
            }
        } else {
            tempNotificationCount = 0
            if (itemView.childCount != 2) {
                itemView.removeViewAt(itemView.childCount - 1)
            }
        }
    }

    /**
     * Pops every back-stack entry at once, one at a time, down to the base Home. Example: three
     * entries mean three immediate pops. If Home is already on top nothing is done.
     */
    private fun loadHomeFragment() {
        if (supportFragmentManager.findFragmentById(R.id.homeframe) !is Home) {
            val backStackEntryCount = supportFragmentManager.backStackEntryCount
            if (backStackEntryCount > 0) {
                for (i in 0 until backStackEntryCount) {
                    supportFragmentManager.popBackStackImmediate()
                }
            }
        }
    }

    /**
     * Adds ChatFragment over the current screen with a back-stack entry, unless chat is already on
     * top, so Back leaves chat.
     */
    private fun loadChatFragment() {
        if (supportFragmentManager.findFragmentById(R.id.homeframe) !is ChatFragment) {
            this@DashBoard.supportFragmentManager?.beginTransaction()?.add(R.id.homeframe, ChatFragment())?.addToBackStack(null)?.commit()
        }
    }

    /**
     * Cancelling the job stops any background work still running from onCreate or the token
     * listener, and the overlay service started here is stopped as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        stopService(Intent(this, OverlayButton::class.java))
    }


    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.getCurrentFocus()
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }

    /**
     * Logs the back-stack count, then leaves popping to the default handling, which triggers the
     * back-stack listener.
     */
    override fun onBackPressed() {
        val fragmentManager = getSupportFragmentManager()
        Log.e("backstackcount", fragmentManager.getBackStackEntryCount().toString())
        super.onBackPressed() // This already pops the fragment out of stack
    }

    /**
     * Sends the version string once each time it differs from the stored one, including the first
     * launch when none is stored. The new version is saved before the send, so a failed send is
     * not retried on the next launch.
     */
    suspend fun updatevaluestoserver() {
        val currentversion = "1.0.1"
        var updateversion = false
        if (Utils.getvaluefromsp(this, this, "version") == "") {
            updateversion = true
            Utils.putvaluetosp(this, this, "version", currentversion)
        } else if (Utils.getvaluefromsp(this, this, "version") != currentversion) {
            updateversion = true
            Utils.putvaluetosp(this, this, "version", currentversion)
        }

        try {
            if (updateversion) {
                val model = UpdateInfoSendModel(Utils.getvaluefromsp(this, this, "devid"), Utils.getvaluefromsp(this, this, "empid"), "VERSION", currentversion)
                HomeRepository.updateinfo(model)
            }
        } catch (e: java.lang.Exception) {
            Log.e(localClassName, e.localizedMessage ?: e.toString())
        }
    }

    /**
     * Asks FCM for the current token. When it differs from the stored "token", the success
     * listener saves it and launches the update on scope. The listener runs asynchronously, after
     * this method has registered it.
     */
    suspend fun updatetoken() {
        var tokenchanged = false
        try {
            val instanceId = FirebaseInstanceId.getInstance()
            instanceId.instanceId
                    .addOnSuccessListener(object : OnSuccessListener<InstanceIdResult> {
                        override fun onSuccess(instanceIdResult: InstanceIdResult) {
                            val newToken = instanceIdResult.token
                            if (newToken != null) {
                                Log.e("fcmtoken", "token received")
                                // Comparing with the stored value keeps an unchanged token from
                                // being sent on every launch.
                                if (newToken != Utils.getvaluefromsp(this@DashBoard, this@DashBoard, "token")) {
                                    Utils.putvaluetosp(this@DashBoard, this@DashBoard, "token", newToken)
                                    tokenchanged = true
                                    scope.launch {
                                        try {
                                            val model = UpdateTokenSendModel(Utils.getvaluefromsp(this@DashBoard, this@DashBoard, "devid"), Utils.getvaluefromsp(this@DashBoard, this@DashBoard, "empid"), "TOKEN", newToken)
                                            HomeRepository.updatetoken(model)
                                        } catch (e: java.lang.Exception) {
                                            Log.e(localClassName, e.localizedMessage ?: e.toString())
                                        }
                                    }
                                }
                            }
                        }
                    })
            try {
                if (tokenchanged) {
                    val model = UpdateTokenSendModel(Utils.getvaluefromsp(this, this, "devid"), Utils.getvaluefromsp(this, this, "empid"), "TOKEN", Utils.getvaluefromsp(this, this, "token"))
                    HomeRepository.updatetoken(model)
                }
            } catch (e: java.lang.Exception) {
                Log.e(localClassName, e.localizedMessage ?: e.toString())
            }
        } catch (e: java.lang.Exception) {
            Log.e(localClassName, e.localizedMessage ?: e.toString())
        }
    }

    /**
     * Opens the e-mail chooser with the support address, a subject carrying the stored code, and a
     * body listing name, Android SDK level, app version and device model. Files found in the logs
     * folder, and temperature_log.txt if present, are attached through FileProvider.
     */
    fun AppSupport(): Fragment {
        val version = Build.VERSION.SDK_INT
        val deviceModel = android.os.Build.MODEL
        val app_name = getString(R.string.app_name_for_support_mail)
        val code = Utils.getvaluefromsp(this, this, "code")!!
        val uname = Utils.getvaluefromsp(this, this, "uname")!!
        val mIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        mIntent.type = "text/plain"
        mIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email)))
        mIntent.putExtra(Intent.EXTRA_SUBJECT, "Seafarer Portal Android Support [Code: $code]")
        mIntent.putExtra(Intent.EXTRA_TEXT, "Comments:\n\n\n" +
                "Name: " + uname + "\n\n" +
                "OS: " + "Android Version " + version + "\n" +
                "App Version: " + "1.0.1" + "\n" +
                "App Version code: " + "2" + "\n" +
                "App Name: " + app_name + "\n" +
                "Device: " + "" + deviceModel + "\n\n" +
                "\nSent from my Android phone ")
        val externalPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        var path: String = externalPath.getAbsolutePath().toString() + "/" + (getResources().getString(R.string.folder_name)) + "/logs"
        val intimationFile = File(path)
        // listFiles returns null when the logs folder is missing or unreadable. files.size then
        // throws inside the try, so the e-mail goes out without log attachments.
        var files = intimationFile.listFiles()
        var mFiles = mutableListOf<Uri?>()
        try {
            var size: Int = files.size;
            for (j in 0 until size) {
                var intimationFile = File(files[j].toString())
                var mUri = FileProvider.getUriForFile(this, "com.oblelin.seafarerportal.hurtigruten.provider", intimationFile)
                mFiles.add(mUri)
            }
        } catch (e: Exception) {
        }

        try {

            val externalPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            var path: String = externalPath.getAbsolutePath().toString() + "/" + (getResources().getString(R.string.folder_name)) + "/temperature_log.txt"
            val intimationFile = File(path)
            if (intimationFile.exists()) {
                var mUri = FileProvider.getUriForFile(this, "com.oblelin.seafarerportal.hurtigruten.provider", intimationFile)
                mFiles.add(mUri)
            }
        } catch (e: Exception) {
        }
        // mutableListOf creates an ArrayList on the JVM, so this cast succeeds; EXTRA_STREAM
        // carries every collected Uri.
        mIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, mFiles as ArrayList<out Uri>)


        this.startActivity(Intent.createChooser(mIntent, getResources().getString(R.string.send_email)))
        return Fragment()
    }

    /**
     * Without overlay permission the system overlay settings screen opens under request code 2020,
     * and onActivityResult starts the service after the user returns. With permission the service
     * starts immediately.
     */
    private fun askPermission() {
        if (!Settings.canDrawOverlays(this)) {
            val myIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(myIntent, 2020)
        } else {
            startService(Intent(this, OverlayButton::class.java))
        }
    }

    /**
     * Every granted request is published through Utils.permissioncallback so fragments that asked
     * can continue. Only OPEN_IMAGE also prunes logs on grant, or records "access_denied" when the
     * user denies and asked not to be asked again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isEmpty()) return
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Utils.permissioncallback.value = requestCode
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == OPEN_IMAGE) {
            checkAndDeleteLogFiles()
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            if (requestCode == OPEN_IMAGE) {
                if (!shouldShowRequestPermissionRationale(permissions[0]))
                    Utils.putvaluetosp(this, this, "access_check", "access_denied");
            }

        }
    }

    /**
     * Does not check the request code. After any returned result on M and above, the overlay
     * service starts if drawing over other apps is allowed by then.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                startService(Intent(this, OverlayButton::class.java));
            }
        }
    }


    /**
     * Labels the bitmap by the screen on top of homeframe: each group of fragments maps to one
     * section name. Then createFile saves the bitmap and opens the detail screen with that label.
     */
    override fun CallBackImageEditor(bitmap: Bitmap) {
        val fragment = supportFragmentManager.findFragmentById(R.id.homeframe)


        if (fragment is ProfileFragment || fragment is DocumentsFragment || fragment is AddDocumentFragment || fragment is DocumentAttachmentFragment)
            mFragmentName = "PROFILE"
        else if (fragment is DoaUpdateFragment)
            mFragmentName = "PROFILE"
        else if (fragment is PlanFragment)
            mFragmentName = "PLAN"
        else if (fragment is Payslip)
            mFragmentName = "PAYSLIP"
        else if (fragment is AddAllotment || fragment is AllotmentList || fragment is ConfirmAllotment || fragment is VerifyOtp)
            mFragmentName = "ALLOTMENT"
        else if (fragment is ExpenseClaims || fragment is ImageviewFrag || fragment is SubmitClaim)
            mFragmentName = "EXPENSE"
        else if (fragment is VesselTracker)
            mFragmentName = "TRACKER"
        else if (fragment is TrainingFragment || fragment is TrainingDetailFragment)
            mFragmentName = "TRANING"
        else if (fragment is PreJoiningFragment || fragment is PreJoiningDocumentFragment || fragment is PrejoiningHtmlViewFragment || fragment is PrejoiningImageViewFragment || fragment is WorkingGearFragment || fragment is WorkingGearHtmlFragment)
            mFragmentName = "PREJOIN"
        else if (fragment is E_ticket || fragment is My_travel || fragment is OldE_ticket || fragment is OldMy_travel)
            mFragmentName = "TRAVEL"
        else if (fragment is CourseFeedback || fragment is FeedBackMainFragment || fragment is SeafarerFeedBack || fragment is FeedbackFragment)
            mFragmentName = "FEEDBACK"
        else if (fragment is AddBenificiary || fragment is AddBenificiaryv1 || fragment is BenificiaryBaseFragv1 || fragment is Bank_Search || fragment is Confirm_Benificiary)

            mFragmentName = "BENEFICIARY"
        else if (fragment is LastAppraisalFragment || fragment is LastAppriasalPdfView || fragment is LastAppraisalDetailFragment)
            mFragmentName = "APPRAISAL"
        else if (fragment is ChatFragment)
            mFragmentName = "CHAT"
        else if (fragment is CourseInstitutionSearch || fragment is MTCCourseCalendarDetailsFragment || fragment is MTCCourseCalendarFragment)
            mFragmentName = "MTCCOURSE"
        else if (fragment is BsmNewsFragment || fragment is CovidFragment || fragment is CovidNewsDetails || fragment is CovidResourceFragment || fragment is QuickContactFragment || fragment is SelfIsolationFragment || fragment is TemperatureDetailFragment)
            mFragmentName = "COVID19"
        else if (fragment is NotificationFragment)
            mFragmentName = "NOTIFICATION"
        else if (fragment is TrainingRecommendationFragment)
            mFragmentName = "TRAINREC"
        else if (fragment is Featured || fragment is FeaturedDetails || fragment is NewsImageView || fragment is NewsPdfView)
            mFragmentName = "NEWS"
        else if (fragment is Home)
            mFragmentName = "HOME"
        else if (fragment is ContractAttachmentFragment || fragment is EmploymentContractFragment)
            mFragmentName = "EMPCONTRACT"
        createFile(bitmap)
    }

    /**
     * Saves the bitmap under a millisecond-timestamp name in the Queries_Feedback folder, creating
     * the folder if needed, then opens QueriesFeedbackDetailActivity with the file path. An
     * IOException prints its trace, and then no screen opens.
     */
    fun createFile(bitmap: Bitmap) {
        val filename = System.currentTimeMillis().toString() + ".jpeg"
        try {
            val externalPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            var path: String = externalPath.getAbsolutePath().toString() + "/" + (getResources().getString(R.string.folder_name)) + "/Queries_Feedback/"
            //creating a new directory
            val dir = File(path)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File(dir.getAbsolutePath() + "/" + filename)
            if (!file.exists())
                file.createNewFile()
            val stream = FileOutputStream(file)
            try {
                // Bitmap.compress ignores the quality value for PNG; the file gets PNG data
                // whatever its name's extension.
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream)
                stream.flush()
            } finally {
                stream.close()
            }
            val i = Intent(this, QueriesFeedbackDetailActivity::class.java)
            i.putExtra("filePath", file.absolutePath);
            i.putExtra("mFragmentName", mFragmentName);
            startActivity(i)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * The existing file is deleted first and FileWriter opens without append, so crashlog.txt
     * holds only the latest text plus a line break after each call.
     */
    fun appendCrashLog(text: String) {


        val externalPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        var path: String = externalPath.absolutePath.toString() + "/" + (getResources().getString(R.string.folder_name)) + "/logs/crashlog.txt"

        val logFile = File(path)

        if (logFile.exists()) {
            try {
                logFile.delete()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        if (!logFile.exists()) {
            try {
                logFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        try {
            //BufferedWriter for performance
            val buf = BufferedWriter(FileWriter(logFile))
            buf.append(text)
            buf.newLine()
            buf.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }


    /**
     * Utils.checkAndRequestPermissions returns true here when the permission is already held; the
     * request result otherwise arrives in onRequestPermissionsResult under OPEN_IMAGE.
     */
    fun checkPermission() {
        if (Utils.checkAndRequestPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, OPEN_IMAGE)) {
            checkAndDeleteLogFiles()
        }
    }

    /**
     * Log files are named by date, with the part before the first dot in dd-MMM-yyyy form. Files
     * more than two whole days older than today are deleted. A name that fails to parse ends the
     * loop for all remaining files, because the catch is outside it.
     */
    fun checkAndDeleteLogFiles() {
        try {
            val df = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            val currentDate = df.format(Date())
            val date = df.parse(currentDate)
            val externalPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            var path: String = externalPath.getAbsolutePath().toString() + "/" + (getResources().getString(R.string.folder_name)) + "/logs"
            val intimationFile = File(path)
            var files = intimationFile.listFiles()
            val size = files.size;
            for (j in 0 until size) {
                val logDate = files[j].name.split(".")[0]
                val logDateTime = df.parse(logDate)
                // Example: a log from three days ago gives −3 and is deleted; one from two days
                // ago gives −2 and is kept.
                if (getDateDifference(date, logDateTime) < -2) {

                    files[j].delete()
                }
            }


        } catch (e: Exception) {

        }
    }

    /**
     * Returns endDate minus startDate in whole days, truncated toward zero. Example: an end date
     * 36 hours before the start gives −1.
     */
    fun getDateDifference(startDate: Date, endDate: Date): Long {
        var different = endDate!!.getTime() - startDate!!.getTime();

        println("startDate : " + startDate);
        println("endDate : " + endDate);
        println("different : " + different);

        val secondsInMilli: Long = 1000;
        val minutesInMilli = secondsInMilli * 60;
        val hoursInMilli = minutesInMilli * 60;
        val daysInMilli = hoursInMilli * 24;

        return different / daysInMilli;
    }

    /**
     * FeaturedDetails.ApiListener callback; this activity takes no action when it is called.
     */
    override fun IsApiCalled() {

    }

    /**
     * Overlay button callback from the feedback library; no action is taken here.
     */
    override fun OverlayButtonClickEvent(state: Boolean) {
    }
}
