/*
 * Shows the settings screen and handles its actions: opening notification settings, the privacy
 * policy, password and language screens, switching the theme, turning calendar events on or off,
 * and logging out. onCreateView inflates the binding and sets the toggles from stored preferences.
 * onActivityCreated then hides rows the build or device does not allow, creates the view model and
 * starts observing it. Logout goes from a confirmation dialog to onYesClick, then to the view
 * model, and back through logoutResponse, which clears local data and opens login.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.Manifest
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentSettingsBinding
import com.melnelio.rio.seafarerportalandroid.ui.change_password.view.ChangePassword
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTime
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTimeSetting
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QuarantineDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.EticketEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.DownloadEntity
import com.melnelio.rio.seafarerportalandroid.ui.localization.view.activity.LocalizationActivity
import com.melnelio.rio.seafarerportalandroid.ui.login.view.activity.LoginActivity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.LogoutReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SettingsFragmentViewmodel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.CalenderEvents
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.LogoutDialogFragment
import com.melnelio.rio.seafarerportalandroid.utils.ThemeChangeFrag
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder

/**
 * Acts as the click listener for its own rows and as the logout dialog's callback, so the dialog's
 * yes button reaches onYesClick here.
 */
class SettingFragment : BaseFragment(), View.OnClickListener,
    LogoutDialogFragment.onClickListner {
    lateinit var mViewModel: SettingsFragmentViewmodel
    lateinit var mBinding: FragmentSettingsBinding
    lateinit var calendar_event_status: String
    /**
     * Passed as the request code to the permission check in onClik.
     */
    val CALENDAR_PERMISSION=105;

    /**
     * The notification row adds its fragment on top of homeframe and puts it on the back stack, so
     * the toolbar back button's popBackStack returns here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.constraintLayout3 ->
                FragmentUtils.addFragment(
                    context as AppCompatActivity,
                    NotificationSettingFragment(),
                    R.id.homeframe,
                    true
                )
            com.oblelin.seafarerportal.hurtigruten.R.id.back_btn ->
                activity?.supportFragmentManager?.popBackStack()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)

        mBinding.lifecycleOwner = this
        // Holds the "calender_events" preference, which is a different key from the
        // "calendar_event_status" key that sets the event toggle below. The !! throws if the
        // fragment is detached.
        calendar_event_status= activity?.let { Utils.getvaluefromsp(it, activity!!, "calender_events") }!!
        if(Utils.getvaluefromsp(activity!!, activity!!, "calendar_event_status")=="true")
            mBinding.toggleEvent.isChecked=true

        if(Utils.getvaluefromsp(activity!!, activity!!, "darkTheme")=="true")
            mBinding.toggleTheme.isChecked=true

        mBinding.constraintLayout3.setOnClickListener(this)
        mBinding.toolbar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        mBinding.toggleEvent.setOnClickListener(this)
        mBinding.handler = this
        return mBinding.root
    }


    /**
     * The view model is created here, not in onCreateView, so liveDataObserver must run after it
     * is assigned.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Privacy policy entry is hidden for these company builds
        if (("hurtigruten").contentEquals("campbell")||("hurtigruten").contentEquals("mms")||
            ("hurtigruten").contentEquals("hellespont")||("hurtigruten").contentEquals("hurtigruten")||
            ("hurtigruten").contentEquals("swissocean")||("hurtigruten").contentEquals("demo") ){
            requireView().findViewById<ImageView>(R.id.iv_privacy).visibility=View.GONE
            requireView().findViewById<TextView>(R.id.tv_privacy).visibility=View.GONE
            requireView().findViewById<ImageView>(R.id.ivPrivacyNext).visibility=View.GONE
            requireView().findViewById<View>(R.id.pivicyDivider).visibility=View.GONE


        }
        // Dark mode option needs API 28 and must not be disabled by a feature flag
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout1).visibility = View.GONE
        }
        else{
            // Matching is case-insensitive, so a stored code such as "sf_dark_mode_dis" also hides
            // the dark mode row.
            if (ObjectBox.get().boxFor(FeatureEntity::class.java)
                    ?.query()?.equal(FeatureEntity_.Code, "SF_DARK_MODE_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE)?.
                    build()?.find()?.isNotEmpty() == true) {

                requireView().findViewById<ConstraintLayout>(R.id.constraintLayout1).visibility = View.GONE
            }
        }
        requireView().findViewById<CustomTextView>(R.id.title_text).text= resources.getString(R.string.settings)
        mViewModel = ViewModelProviders.of(this).get(SettingsFragmentViewmodel::class.java)
        mBinding.viewmodel = mViewModel

        // Builds the text " 1.0.1 ( 2 )" from a fixed version name and number.
        requireView().findViewById<TextView>(R.id.tv_Version).text = " " + "1.0.1" +" ( "+ 2 +" )"

        liveDataObserver()
    }

    private fun liveDataObserver() {
        // Runs cleanup only on this exact success string. The six boxes and the session are
        // cleared before login starts, and finishAffinity then closes every activity in the task,
        // so back cannot return to signed-in screens.
        mViewModel.logoutResponse.observe(viewLifecycleOwner, Observer {
            if (it == "Logged out Successfully!") {
                ObjectBox.get().boxFor(DownloadEntity::class.java).removeAll()
                ObjectBox.get().boxFor(EticketEntity::class.java).removeAll()
                ObjectBox.get().boxFor(QurantineAlarmTable::class.java).removeAll()
                ObjectBox.get().boxFor(LogTimeSetting::class.java).removeAll()
                ObjectBox.get().boxFor(LogTime::class.java).removeAll()
                ObjectBox.get().boxFor(QuarantineDetail::class.java).removeAll()
                activity?.let { Utils.clearSession(it as Context, it) }
                startActivity(Intent(context, LoginActivity::class.java))
                activity!!.finishAffinity()

            }

        })

        // Two known messages are shown as localized dialogs, and any other non-null message is
        // shown as a short snackbar.
        mViewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it.equals("No Internet")) {

                    var text = resources.getString(R.string.no_internet)

                    Utils.createdialog(text, activity as Context)

                } else if (it.equals("Please Try again")) {
                    var text2 = resources.getString(R.string.please_try_again)
                    Utils.createdialog(text2, activity as Context)

                } else {
                    Snackbar.make(mBinding.root, it, Snackbar.LENGTH_SHORT).show()
                }
            }

        })
    }


    /**
     * Only shows the confirmation dialog. The request is sent from onYesClick when the user
     * confirms.
     */
    fun logout() {
        LogoutDialogFragment(
            this
        ).show(childFragmentManager, "dialogfragment")


    }

    fun privacyPolicy() {
        val fragment = PrivacyPolicyFragment()
        // Replaces the current content of homeframe instead of adding on top of it, and keeps the
        // change on the back stack.
        FragmentUtils.replaceFragment(context as AppCompatActivity, fragment, R.id.homeframe, true)
    }

    fun changePassword() {
        startActivity(Intent(activity as Context, ChangePassword::class.java))
    }

    fun changeLanguage() {
        startActivity(Intent(activity as Context, LocalizationActivity::class.java))
    }


    /**
     * Sends the stored device and employee ids. The result comes back through the logoutResponse
     * observer.
     */
    override fun onYesClick() {
        val devid = Utils.getvaluefromsp(activity!!, activity!!, "devid")
        val empid = Utils.getvaluefromsp(activity!!, activity!!, "empid")
        mViewModel.logout(LogoutReqModel(devid, empid))
    }

    /**
     * Clears every locally stored CalenderEvents row first. It then deletes each provider event
     * whose calendar id matches, whether or not this app created it.
     */
    fun deleteEvent(resolver: ContentResolver, eventsUri: Uri, calendarId: Int) {
        ObjectBox.get().boxFor(CalenderEvents::class.java).removeAll()
        val cursor: Cursor?
        cursor = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
            resolver.query(
                eventsUri,
                arrayOf("_id"),
                "Calendars_id=" + calendarId,
                null,
                null
            )
        } else {
            resolver.query(
                eventsUri,
                arrayOf("_id"),
                "calendar_id=" + calendarId,
                null,
                null
            )
        }
        // The !! throws if the provider returns no cursor. Each row is deleted by its _id appended
        // to the events content URI, one delete per row.
        while (cursor!!.moveToNext()) {
            val id = cursor.getLong(cursor.getColumnIndex("_id"))
            resolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id), null, null)
        }
        cursor.close()
    }
        /**
         * Nothing changes unless the calendar write permission is granted. The stored flag then
         * flips between "true" and "false", and any other stored value leaves both the flag and
         * the toggle as they are.
         */
        fun onClik(){
            if(Utils.checkAndRequestPermissions(activity!!, Manifest.permission.WRITE_CALENDAR,CALENDAR_PERMISSION))
            {

                if(Utils.getvaluefromsp(
                        activity!!,
                        activity!!,
                        "calendar_event_status") == "true")
                {
                    // The flag is saved before the toggle is changed and the events are deleted,
                    // so the stored state matches the toggle even while the deletion runs.
                    Utils.putvaluetosp(
                        activity!!,
                        context!!,
                        "calendar_event_status",
                        "false")

                    mBinding.toggleEvent.isChecked=false
                    val cr : ContentResolver = context!!.getContentResolver()
                    val uri = Uri.parse("content://com.android.calendar/events")
                    // Uses a fixed calendar id of 1, so turning events off removes the events of
                    // that calendar only.
                    deleteEvent(cr,uri,1)
                }
                else if(Utils.getvaluefromsp(activity!!,
                        activity!!,
                        "calendar_event_status") == "false")
                {

                    // Turning events on only stores the flag and checks the toggle. No events are
                    // added here.
                    Utils.putvaluetosp(
                        activity!!,
                        context!!,
                        "calendar_event_status",
                        "true")
                    mBinding.toggleEvent.isChecked=true
                }
            }
            else
            {
                // Permission missing: undo the toggle the user just made
                if (mBinding.toggleEvent.isChecked)
                    mBinding.toggleEvent.isChecked = false
                else
                    mBinding.toggleEvent.isChecked = true
            }
        }

    /**
     * Passes the toggle's current checked state to the theme dialog, which receives true for dark
     * and false otherwise.
     */
    fun setTheme() {
       if(mBinding.toggleTheme.isChecked){
           ThemeChangeFrag(true).show(childFragmentManager, "dialogfragment")
        }
       else
       {
           ThemeChangeFrag(false).show(childFragmentManager, "dialogfragment")

       }
    }

}
