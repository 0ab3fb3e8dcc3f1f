/*
 * Lists quarantine temperature readings on a collapsible calendar, one month at a time, with the
 * selected day's readings below it. onActivityCreated marks a notification read when the screen
 * was opened from one. It also asks for quarantine settings changed since
 * lastTempSettingsFetchedTime and for the current month's readings. Each month's answer refills
 * monthDetails, from which showDay picks dayDetails for the adapter. saveLatestSettings rebuilds
 * the stored settings, log times and reminder rows after cancelling the old alarms, and
 * scheduleJob and cancelJob set and clear exact alarms through reminderIntent, whose request code
 * is each row's rowId.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.view

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.gfranks.collapsible.calendar.CollapsibleCalendarView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.ActivityTemperatureDetailsBinding
import com.melnelio.rio.seafarerportalandroid.ui.covid.view.TemperatureDetailFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTime
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTimeSetting
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTime_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QuarantineDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.NewsImageView
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.adapter.TemperatureDetailsAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetails
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.viewmodel.TemperatureDetailsViewModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.NotificationReadStatus
import com.melnelio.rio.seafarerportalandroid.utils.AlarmReceiver
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.query.QueryBuilder

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * The quarantine temperature calendar: for each day of a month, the log times the office set, each
 * with the reading logged at it or still to be logged. A log time without a reading opens the
 * temperature log; a reading shows its photo and remarks. Each visit also fetches the quarantine
 * settings, which keep the stored log times and their reminder alarms in step with the office.
 * Arguments: "Page" (where it was opened from) and, from a push notification, "ref_id".
 */
class TemperatureCalendar : BaseFragment(), View.OnClickListener,
    CollapsibleCalendarView.Listener<TemperatureDetails>, TemperatureDetailsAdapter.RowClickListener {

    /**
     * Set in onCreateView; being lateinit, any use before then throws.
     */
    lateinit var mBinding: ActivityTemperatureDetailsBinding
    /**
     * Assigned in onViewCreated, before onActivityCreated attaches observers and sends requests
     * through it.
     */
    lateinit var mViewModel: TemperatureDetailsViewModel

    /** Reminders are scheduled here, off the main thread. */
    val reminderScope = CoroutineScope(Dispatchers.Default)

    /** The ModifiedOn of the settings stored last; empty until settings were first saved. */
    var lastTempSettingsFetchedTime = ""
    /**
     * The "Page" argument; only "PushNotification" makes onActivityCreated mark a notification
     * read.
     */
    var pageName = ""
    /**
     * Reference of that notification, sent in the read mark; empty when the argument is absent.
     */
    var refId = ""
    /**
     * Day whose readings are listed; starts as today and moves only in onDateSelected, not when
     * the month changes.
     */
    var selectedDate: LocalDate = LocalDate.now()
    /**
     * Readings of the month answered last, replaced in full by each answer.
     */
    val monthDetails = ArrayList<TemperatureDetails>()
    /**
     * The selected day's readings; the same list is refilled and given to a new adapter each time.
     */
    val dayDetails = ArrayList<TemperatureDetails>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded before the view exists, so the first settings request already carries the stored
        // ModifiedOn.
        lastTempSettingsFetchedTime =
            Utils.getvaluefromsp(activity!!, activity!!, "lastTempSettingsFetchedTime")
        // Without arguments both stay empty, so no notification is marked read.
        arguments?.let {
            pageName = it.getString("Page", "")
            refId = it.getString("ref_id", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_temperature_details, container, false)
        // Needed for the layout's LiveData bindings to update.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the model and its LiveData outlive a configuration change of
        // the view.
        mViewModel = ViewModelProviders.of(this).get(TemperatureDetailsViewModel::class.java)
        mBinding.viewmodel = mViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.toolbar.findViewById<CustomTextView>(R.id.title_text).text =
            resources.getString(R.string.covid_temperature_log)
        mBinding.toolbar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        mBinding.recyclerTemperature.layoutManager = LinearLayoutManager(activity)
        mBinding.calendarView.setListener(this)
        // Observers are attached before the first requests are sent.
        liveDataObserver()

        val empId = Utils.getvaluefromsp(activity!!, activity!!, "empid")
        val devId = Utils.getvaluefromsp(activity!!, activity!!, "devid")
        // Opened from a COVID push notification: that notification is now read.
        if (pageName == "PushNotification") {
            mViewModel.notificationReadStatus(NotificationReadStatus(empId, devId, refId, "COVID"))
        }
        // Sends the ModifiedOn stored last, empty on the first run, with the tag "SETT".
        mViewModel.getQurantineSettings(
            QurantineSettingReqModel(devId, empId, lastTempSettingsFetchedTime, "SETT")
        )
        // Joda months run 1 to 12 while the method takes 0 to 11: in March monthOfYear is 3, so 2
        // is passed and the method adds 1 back.
        setTemperatureDetailsForTheMonth(selectedDate.monthOfYear - 1, selectedDate.year)
    }

    private fun liveDataObserver() {
        // Observed with viewLifecycleOwner, so these observers stop when the view is destroyed and
        // are attached afresh with a new view.
        mViewModel.mLogTimeTable.observe(viewLifecycleOwner, TemperatureCalendarLogSettingsObserver(this))
        // Each month's answer replaces the readings shown; the selected day is shown again.
        mViewModel.tempDetailsResponse.observe(viewLifecycleOwner, Observer {
            monthDetails.clear()
            monthDetails.addAll(it)
            mBinding.calendarView.addEvents(it)
            // After onMonthChanged the selected day still lies in the previous month, so this
            // filter finds nothing and the no-readings text shows until a day of the new month is
            // picked.
            showDay(selectedDate)
        })
        // The two known keys map to localized strings; any other non-null text is shown as it
        // came, and null shows nothing.
        mViewModel.showdialog.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it) {
                    "No Internet" -> Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                    "Please Try again" -> Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)
                    else -> Utils.createdialog(it, activity!!)
                }
            }
        })
    }

    /**
     * Asks for the readings of one month, from its first to its last day. month is zero-based, as
     * Calendar gives it.
     */
    fun setTemperatureDetailsForTheMonth(month: Int, year: Int) {
        // For month 1 of a leap year, firstDay is the 1st of February and withMaximumValue gives
        // the 29th, both printed as dd-MM-yyyy.
        val firstDay = LocalDate(year, month + 1, 1)
        val format = DateTimeFormat.forPattern("dd-MM-yyyy")
        mViewModel.getTemperatureDetails(
            TemperatureDetailsReqModel(
                Utils.getvaluefromsp(activity!!, activity!!, "empid"),
                Utils.getvaluefromsp(activity!!, activity!!, "devid"),
                format.print(firstDay),
                format.print(firstDay.dayOfMonth().withMaximumValue()),
                "SEL"
            )
        )
    }

    /** Lists the log times of one day in the order of their hours. */
    private fun showDay(date: LocalDate) {
        dayDetails.clear()
        // Matches on each reading's calendar date, so readings of the month's other days are left
        // out.
        dayDetails.addAll(monthDetails.filter { it.collapsibleEventLocalDate == date }
            .sortedWith(TemperatureCalendarLogTimeComparator()))
        // A new adapter on every call, so the list is redrawn from dayDetails.
        mBinding.recyclerTemperature.adapter = TemperatureDetailsAdapter(requireContext(), this, dayDetails)
        // An empty day shows the no-readings text instead of an empty list.
        mBinding.txtNoReadings.visibility = if (dayDetails.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDateSelected(date: LocalDate, events: List<TemperatureDetails>) {
        // The day is filtered again from monthDetails rather than taken from events.
        selectedDate = date
        showDay(date)
    }

    override fun onMonthChanged(date: LocalDate) {
        // Only the readings are requested; selectedDate stays where it was.
        setTemperatureDetailsForTheMonth(date.monthOfYear - 1, date.year)
    }

    override fun onHeaderClick() {
    }

    /**
     * Opens the temperature log for a log time of the selected day. CreatedDate is that day and
     * time in Date.toString() form, Id the log time's id and QuarantineHdId the stored settings
     * group it belongs to, as the log screen finds its reminders by them.
     */
    override fun onClick(
        position: Int,
        logTime: String?,
        logTimeSettingsId: String?,
        quarantineHdId: String?,
        interval: String?
    ) {
        // logTime must be "HH:mm": "08:30" gives hour 8 and minute 30; null or a non-numeric part
        // throws.
        val time = logTime!!.split(":")
        // toDate gives the selected day at midnight, so the result is that day at the log time
        // with zero seconds.
        val createdDate = selectedDate.toDate()
        val calendar = Calendar.getInstance()
        calendar.time = createdDate
        calendar.set(Calendar.HOUR_OF_DAY, time[0].toInt())
        calendar.set(Calendar.MINUTE, time[1].toInt())
        // Looks up the stored log time by the setting id, ignoring case; a null id searches for
        // the empty string.
        val storedLogTimes = ObjectBox.get().boxFor(LogTime::class.java)
            .query().equal(LogTime_.Id, logTimeSettingsId ?: "", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
        val bundle = Bundle()
        bundle.putString("CreatedDate", calendar.time.toString())
        bundle.putString("Id", logTimeSettingsId)
        // The first match's hdId is the index saveLatestSettings gave its setting; with no match
        // an empty string is sent.
        bundle.putString("QuarantineHdId", if (storedLogTimes.isEmpty()) "" else storedLogTimes[0].hdId)
        bundle.putString("Page", "TemperatureCalendar")
        val fragment = TemperatureDetailFragment()
        fragment.arguments = bundle
        FragmentUtils.addFragment(activity as AppCompatActivity, fragment, R.id.homeframe, true)
    }

    /**
     * Opens NewsImageView in homeframe with the reading's photo url, which may be null.
     */
    override fun onImageClick(position: Int, url: String?) {
        val bundle = Bundle()
        bundle.putString("url", url)
        val fragment = NewsImageView()
        fragment.arguments = bundle
        FragmentUtils.addFragment(activity as AppCompatActivity, fragment, R.id.homeframe, true)
    }

    /**
     * Both remarks go to TemperatureRemarksFragment; either may be null.
     */
    override fun onInfoClick(position: Int, seafarerRemarks: String?, officeRemarks: String?) {
        val bundle = Bundle()
        bundle.putString("SeafarerRemarks", seafarerRemarks)
        bundle.putString("OfficeRemarks", officeRemarks)
        val fragment = TemperatureRemarksFragment()
        fragment.arguments = bundle
        FragmentUtils.addFragment(activity as AppCompatActivity, fragment, R.id.homeframe, true)
    }

    override fun onClick(v: View?) {
        // Only the toolbar's back button is registered with this listener; popping the back stack
        // returns to the screen beneath.
        when (v?.id) {
            R.id.back_btn -> activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Replaces the stored settings, log times, quarantine details and reminders with the office's,
     * then schedules the new reminders. Each setting's index becomes its hdId and that of its log
     * times. Around every log time of every day of the temperature period on which the setting is
     * active, a reminder falls every pushNotificationInterval minutes within
     * notifyIntervalInMinutes before and after it; one row is kept per reminder time.
     */
    internal fun saveLatestSettings(settingsRes: QurantineSettingResModel) {
        // Expects at least one quarantine detail; an empty list throws at quarantineDetails[0].
        val logTimeSettings = settingsRes.logTimeSettings
        val quarantine = settingsRes.quarantineDetails[0]
        // Stored in preferences and in the field, so the next settings request, in this visit or a
        // later one, sends it.
        Utils.putvaluetosp(context!!, context!!, "lastTempSettingsFetchedTime", quarantine.modifiedOn)
        lastTempSettingsFetchedTime = quarantine.modifiedOn

        val alarmBox = ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
        // The old reminders are cancelled while their rows still hold their request codes.
        if (!alarmBox.isEmpty) {
            cancelJob(alarmBox.all)
        }
        val logTimeSettingBox = ObjectBox.get().boxFor(LogTimeSetting::class.java)
        val logTimeBox = ObjectBox.get().boxFor(LogTime::class.java)
        val quarantineBox = ObjectBox.get().boxFor(QuarantineDetail::class.java)
        // The whole set is replaced, not merged, so settings the office dropped disappear along
        // with their log times and reminders.
        logTimeSettingBox.removeAll()
        logTimeBox.removeAll()
        quarantineBox.removeAll()
        alarmBox.removeAll()
        // Example: the second setting gets hdId "1", and so do all its log times, which is how
        // onClick finds a log time's group.
        for (t in logTimeSettings.indices) {
            logTimeSettings[t].hdId = t.toString()
            logTimeSettingBox.put(logTimeSettings[t])
            for (logTime in logTimeSettings[t].logTimeList) {
                logTime.hdId = t.toString()
                logTimeBox.put(logTime)
            }
        }
        // All quarantine details are stored, though only the first drives the reminders below.
        quarantineBox.put(settingsRes.quarantineDetails)

        // Settings dates use day, English month abbreviation and four-digit year; Locale.US keeps
        // parsing independent of the device language.
        val format = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
        val day = Calendar.getInstance()
        day.time = format.parse(quarantine.temperatureFrom)
        val lastDay = format.parse(quarantine.temperatureTo)
        // Both ends are inclusive: parsed dates fall at midnight and day moves by whole days, so a
        // one-day period gives one pass.
        while (!day.time.after(lastDay)) {
            for (setting in logTimeSettings) {
                // A setting counts on each day from activeFrom through activeTo, both included.
                if (day.time.before(format.parse(setting.activeFrom)) || day.time.after(format.parse(setting.activeTo))) {
                    continue
                }
                // Both values are minutes as text; non-numeric text throws, and a step of 0 throws
                // at the division below.
                val window = setting.notifyIntervalInMinutes.toInt()
                val step = setting.pushNotificationInterval.toInt()
                for (logTime in setting.logTimeList) {
                    val time = logTime.logTime.split(":")
                    val reminder = Calendar.getInstance()
                    reminder.time = day.time
                    reminder.set(Calendar.HOUR_OF_DAY, time[0].toInt())
                    reminder.set(Calendar.MINUTE, time[1].toInt())
                    // Starts one step before the window, so the first add in the loop lands on its
                    // start.
                    reminder.add(Calendar.MINUTE, -(window + step))
                    // window * 2 / step rows, rounded down. Window 30 and step 10 give 6
                    // reminders, at -30, -20, -10, 0, +10 and +20 minutes from the log time.
                    // Window 25 and step 10 give 5, at -25, -15, -5, +5 and +15.
                    for (i in 0 until window * 2 / step) {
                        reminder.add(Calendar.MINUTE, step)
                        // rowId is the reminder's minute since the epoch and becomes the
                        // PendingIntent request code; logTime is in Date.toString form, which
                        // scheduleJob parses back.
                        val row = QurantineAlarmTable(
                            rowId = (reminder.timeInMillis / 60000).toInt(),
                            alarmId = logTime.id,
                            hdId = logTime.hdId,
                            logTime = reminder.time.toString(),
                            status = "0",
                            activeFrom = quarantine.temperatureFrom,
                            activeTo = quarantine.temperatureTo,
                            logDate = format.format(reminder.time),
                            qurantineHdId = quarantine.id,
                            logInterval = setting.notifyIntervalInMinutes
                        )
                        // Skips a minute already stored: where two log times' windows overlap, the
                        // shared minutes keep the row of the log time handled first, so rowId
                        // stays unique in the box.
                        if (alarmBox.query().equal(QurantineAlarmTable_.LogTime, row.logTime, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find().isEmpty()) {
                            alarmBox.put(row)
                        }
                    }
                }
            }
            day.add(Calendar.DATE, 1)
        }
        // Posted on the calling thread's looper and run 10 ms later, after this method has
        // returned.
        Handler().postDelayed(TemperatureCalendarSaveLatestSettingsRunnable(this), 10)
    }

    /**
     * The request code rowId alone tells reminders apart, since AlarmManager matches
     * PendingIntents by request code and intent target, not by extras; this lets cancelJob rebuild
     * the same intent to cancel it.
     */
    private fun reminderIntent(context: Context, reminder: QurantineAlarmTable): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java)
        // Extras carried to AlarmReceiver: the log time's id as notification id, the reminder time
        // as text, and the setting group's hdId.
        intent.putExtra("notification_id", reminder.alarmId.toInt())
        intent.putExtra("msgTitle", "Temperature Reminder")
        intent.putExtra("msgType", "Covid_19")
        intent.putExtra("msgContent", reminder.logTime)
        intent.putExtra("DocType", "Covid_19")
        intent.putExtra("RefRowId", reminder.hdId)
        return PendingIntent.getBroadcast(context, reminder.rowId, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /** Cancels the reminders of these rows. */
    fun cancelJob(reminders: List<QurantineAlarmTable>) {
        // Without a context, as when the fragment is detached, nothing is cancelled.
        val context = context ?: return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        for (reminder in reminders) {
            alarmManager.cancel(reminderIntent(context, reminder))
        }
    }

    /** Sets an exact wake-up alarm for each of these rows whose time is still to come. */
    fun scheduleJob(reminders: List<QurantineAlarmTable>) {
        // Likewise, nothing is scheduled while the fragment is detached.
        val context = context ?: return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Matches the Date.toString form that saveLatestSettings stores in logTime.
        val format = SimpleDateFormat("EEE MMM dd HH:mm:ss zz yyyy", Locale.US)
        for (reminder in reminders) {
            val time = Calendar.getInstance()
            time.time = format.parse(reminder.logTime)
            // Rows whose time has passed get no alarm.
            if (time.after(Calendar.getInstance())) {
                // From API 23, setExactAndAllowWhileIdle lets the alarm fire in Doze; older
                // versions use setExact.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time.timeInMillis, reminderIntent(context, reminder))
                } else {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, time.timeInMillis, reminderIntent(context, reminder))
                }
            }
        }
    }
}
