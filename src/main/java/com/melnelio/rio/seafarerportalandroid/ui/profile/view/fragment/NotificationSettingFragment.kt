/*
 * Lets the user switch reminder types on or off, pick a time of day, and turn the server's
 * reminder list into exact AlarmManager alarms that fire AlarmReceiver. The view model loads the
 * settings into notificationResponse, and the toggles flip entries in that list.
 * fetchRemainderList saves the settings to ObjectBox and then asks for reminders. When the
 * reminder list arrives, cancelJob clears the old alarms and scheduleJob sets new ones.
 * scheduleJob reads the stored settings by Code, so the save must come first. Alarms use the list
 * position as their request code, which is how they are later found and cancelled.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentNotificaionSettingBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.Reminder
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting_
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.NotificationSettingViewModel
import com.melnelio.rio.seafarerportalandroid.utils.AlarmReceiver
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import io.objectbox.query.QueryBuilder

class NotificationSettingFragment : BaseFragment(), View.OnClickListener {
    /**
     * Bound to fragment_notificaion_setting; the observers and toggle handlers write the model and
     * the time field through it.
     */
    lateinit var mBinding: FragmentNotificaionSettingBinding
    lateinit var mViewModel: NotificationSettingViewModel
    /**
     * Set by the first notificationResponse emission; the toggle handlers index into it, so it
     * must be assigned first and hold at least five entries for the PlanExpire toggle.
     */
    lateinit var notificationResponse: List<NotificationSetting>
    /**
     * Inflates through data binding and wires the toolbar back button to onClick; the view model
     * is attached later, in onActivityCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_notificaion_setting,
            container,
            false
        )
        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // views.
        mBinding.lifecycleOwner = this
        mBinding.toolbar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<CustomTextView>(R.id.title_text).setText(resources.getString(R.string.notifi_setting_capital))
        mViewModel =
            ViewModelProviders.of(this).get(
                NotificationSettingViewModel::class.java
            )
        // Restores the time last saved by scheduleJob; an empty stored value leaves the field
        // untouched.
        var time = Utils.getvaluefromsp(activity!!, activity!!, "notifyTime")
        if (time != "")
            mBinding.etNotifyMe.setText(Editable.Factory.getInstance().newEditable(time))
        // Exposing this fragment as handler lets the layout's bindings call its public methods
        // such as onToggleChangeListner and timePicker.
        mBinding.viewmodel = mViewModel
        mBinding.handler = this

        // The request starts before the observers are attached; LiveData still delivers its latest
        // value once observe is called.
        mViewModel.getNotification()

        //call livedata observer
        liveDataObserver()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
     * though the fragment may live on.
     */
    private fun liveDataObserver() {
        mViewModel.notificationResponse.observe(this.viewLifecycleOwner, object :
            Observer<List<NotificationSetting>> {
            override fun onChanged(offline: List<NotificationSetting>) {
                // An empty settings list hides the block with id constraint1, but the list is
                // still stored and bound below.
                if (offline.size == 0) {
                    requireView().findViewById<ConstraintLayout>(R.id.constraint1).setVisibility(
                        View.GONE
                    )
                }
                notificationResponse = offline
                mBinding.model = notificationResponse
                // Records under the key "notification" that the settings have been loaded at least
                // once.
                activity?.let {
                    Utils.putvaluetosp(
                        it as Context,
                        it,
                        "notification",
                        "true"
                    )
                }
            }

        })

        mViewModel.reminderList.observe(this.viewLifecycleOwner, object :
            Observer<List<Reminder>?> {
            override fun onChanged(offline: List<Reminder>?) {
                // A null list means no reminders came back, so no alarms are changed and the "N"
                // dialog is shown instead.
                if (offline != null) {
                    // Cancelling first clears the alarms of reminders that are switched off or
                    // no longer due; scheduleJob sets the others with their fresh message.
                    cancelJob(offline)
                    scheduleJob(offline)
                    val message = resources.getString(R.string.reminder_added_succ)
                    Utils.createdialogfragment("Y", message, childFragmentManager)
                } else {
                    val message = resources.getString(R.string.reminder_list_empty)
                    Utils.createdialogfragment("N", message, childFragmentManager)
                }
            }

        })

        mViewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Only these two exact strings map to localized dialogs; any other message text is
                // shown as a long Snackbar.
                if (it == "No Internet") {
                    val message = resources.getString(R.string.no_internet)
                    Utils.createdialog(message, activity!!)
                } else if (it == "Please Try again") {
                    val message = resources.getString(R.string.please_try_again)
                    Utils.createdialog(message, activity!!)
                } else {
                    Snackbar.make(
                        mBinding.root,
                        it,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    /**
     * The toggle id picks a fixed position in notificationResponse. Text is the toggle's current
     * value, and the entry is set to the opposite: "Y" becomes "N", and anything else becomes "Y".
     * Rebinding the model pushes the change back to the views. Position 3 is not changed by any
     * toggle here.
     */
    fun onToggleChangeListner(v: View, text: String) {
        when (v.id) {
            R.id.toggle_DocumentExpire -> {
                if (text == "Y")
                    notificationResponse[1].IsConfigured = "N"
                else
                    notificationResponse[1].IsConfigured = "Y"
                mBinding.model = notificationResponse
            }

            R.id.toggle_DateAvail -> {
                if (text == "Y")
                    notificationResponse[0].IsConfigured = "N"
                else
                    notificationResponse[0].IsConfigured = "Y"
                mBinding.model = notificationResponse
            }

            R.id.toggle_TrainingExpire -> {
                if (text == "Y")
                    notificationResponse[2].IsConfigured = "N"
                else
                    notificationResponse[2].IsConfigured = "Y"
                mBinding.model = notificationResponse
            }

            R.id.toggle_PlanExpire -> {
                if (text == "Y")
                    notificationResponse[4].IsConfigured = "N"
                else
                    notificationResponse[4].IsConfigured = "Y"
                mBinding.model = notificationResponse
            }
        }
    }

    /**
     * Replaces every stored NotificationSetting row with the given list, so scheduleJob's later
     * lookup by Code sees the current switches. It then requests the "LIST" reminders for the
     * device and employee ids saved in shared preferences; the result reaches the reminderList
     * observer.
     */
    fun fetchRemainderList(notificationSettings: List<NotificationSetting>) {
        //store the data locally
        ObjectBox.get().boxFor(NotificationSetting::class.java).removeAll()
        ObjectBox.get().boxFor(NotificationSetting::class.java).put(notificationSettings)

        var dvId = Utils.getvaluefromsp(activity!!, activity!!, "devid")
        var empId = Utils.getvaluefromsp(activity!!, activity!!, "empid")

        mViewModel.fetchRemainderList(NotificationSettingReqModel(dvId, empId, "LIST"))
    }

    /**
     * The dialog opens at the current time in 12-hour view, but hourOfDay is still 0 to 23.
     */
    fun timePicker() {
        val cal = Calendar.getInstance()
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val min = cal.get(Calendar.MINUTE);
        TimePickerDialog(activity,
            TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->

                mBinding.etNotifyMe.setText("$hourOfDay:$minute")
            }, hour, min, false).show()
    }

    /**
     * The chosen time is saved even when it is empty, and then an empty time stops scheduling
     * entirely. Each reminder is matched to its stored setting by Code, ignoring case. It gets an
     * alarm only if it has a date and a message and that setting is "Y". The alarm fires at the
     * chosen hour and minute, daysDiff days from today, and only if that moment is still in the
     * future.
     */
    fun scheduleJob(reminderModels: List<Reminder>) {
        var notifyTime = mBinding.etNotifyMe.text
        Utils.putvaluetosp(activity!!, activity!!, "notifyTime", notifyTime.toString())
        if (notifyTime.isNullOrEmpty())
            return
        var array = StringBuilder()
        val hour = notifyTime?.split(":")?.get(0)
        val minute = notifyTime?.split(":")?.get(1)
        for (i in 0 until reminderModels.size) {
            // The first match is used; scheduleJob relies on fetchRemainderList having stored the
            // settings before this runs.
            val list = ObjectBox.get()
                .boxFor(NotificationSetting::class.java).query()
                .equal(NotificationSetting_.Code, reminderModels[i].Code, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .build().find()

            // A reminder type switched off in these settings gets no alarm.
            if (reminderModels[i].Date != null && reminderModels[i].Date != ""
                && reminderModels[i].MessageContent != null && reminderModels[i].MessageContent != ""
                && list[0].IsConfigured == "Y"
            ) {
                //set alarm to trigger once the date arrives.
                val intent = Intent(context, AlarmReceiver::class.java)
                // The position i is both the notification id and, below, the PendingIntent request
                // code that cancelJob uses to find this alarm.
                intent.putExtra("notification_id", i)
                intent.putExtra("msgTitle", reminderModels[i].MsgType)
                intent.putExtra("msgType", reminderModels[i].MsgType)
                intent.putExtra("msgContent", reminderModels[i].MessageContent)
                intent.putExtra("DocType", reminderModels[i].DocType)
                intent.putExtra("RefRowId", reminderModels[i].RefRowId)

                val alarmManager =
                    context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                var daysDiff = 0
                //check if document type is DOB date and compare present date with doc date
                if (reminderModels[i].DocType == "DOB") {
                    // A birthday-style date keeps its day and month parts, and the year part is
                    // replaced with the current year. If that day has already passed this year,
                    // the next year is used instead. The rewritten Date is stored back on the
                    // reminder.
                    val docDate = reminderModels[i].Date!!.split("-")
                    val year = Calendar.getInstance().get(Calendar.YEAR)
                    val finalDocDate = docDate[0] + "-" + docDate[1] + "-" + year
                    val docDate1 = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(finalDocDate)
                    val currentTime = Utils.getCurrentDateTime().toString()
                    val currentDate = Utils.convertDate(
                        currentTime,
                        "E MMM dd HH:mm:ss Z yyyy",
                        "dd-MMM-yyyy"
                    )
                    // Today's date goes through a string round trip so that it also sits at
                    // midnight, which keeps the before check to whole days.
                    val currentDate1 = SimpleDateFormat("dd-MMM-yyyy").parse(currentDate)
                    if (docDate1.before(currentDate1)) {
                        val increaseYear = year + 1
                        val finalDocDate1 =
                            docDate[0] + "-" + docDate[1] + "-" + increaseYear
                        reminderModels[i].Date = finalDocDate1
                    } else
                        reminderModels[i].Date = finalDocDate
                    // Both branches reduce to days until the fire date: the document date minus
                    // the setting's DefaultDays.
                    daysDiff = getDate(reminderModels[i].Date!!, list[0].DefaultDays)
                } else {
                    daysDiff = getDate(reminderModels[i].Date!!, list[0].DefaultDays)
                }
                // A negative result means the date has passed, the reminder days exceed the time
                // left, or the date could not be parsed; in each case no alarm is set.
                if (daysDiff >= 0) {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DATE, daysDiff)
                    calendar.set(Calendar.HOUR_OF_DAY, hour.toString().toInt())
                    calendar.set(Calendar.MINUTE, minute.toString().toInt())
                    calendar.set(Calendar.SECOND, 0)
                    // With daysDiff 0 and a chosen time earlier than now, the moment has passed,
                    // so nothing is scheduled for that reminder.
                    if (calendar.after(Calendar.getInstance())) {
                        // FLAG_UPDATE_CURRENT puts this reminder's extras on a live PendingIntent
                        // of the same request code, which would otherwise keep its old message.
                        val pendingIntent =
                            PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT)

                        // From API 19 plain set() is inexact, so setExact is used. From API 23,
                        // setExactAndAllowWhileIdle still fires in Doze. RTC_WAKEUP is a wall-clock
                        // time that wakes the device.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            alarmManager.setExactAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                calendar.timeInMillis,
                                pendingIntent
                            )
                        }
                        // Only reminders that actually got an alarm are collected for the log
                        // below.
                        array.append(
                            "Msg Type: " + reminderModels[i].MsgType + ",  Msg content: " + reminderModels[i].MessageContent + ", Msg doc type: " + reminderModels[i].DocType + "\n"
                        )
                    }
                }
            }
        }
        Utils.appendLog("******NOTIFICATION REMINDER LIST********")
        Utils.appendLog(array.toString())
        Utils.appendLog("Selected hour: " + hour)
        Utils.appendLog("Selected minutes: " + minute)
    }

    /**
     * Must run before scheduleJob; it clears alarms under request codes 0 to n-1 and records n as
     * the count for the next run.
     */
    fun cancelJob(reminderModels: List<Reminder>) {
        // Every position of this list and of the previous one is cancelled, so a reminder that now
        // lacks a date, or lies past the end of a shorter list, leaves no alarm behind.
        val previousCount = Utils.getvaluefromsp(activity!!, activity!!, "reminderCount").toIntOrNull() ?: 0
        // For example, if the previous run stored 5 and the new list has 3 entries, request codes
        // 0 to 4 are all cancelled.
        for (i in 0 until maxOf(reminderModels.size, previousCount)) {
            val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // PendingIntent matching ignores extras, so a bare AlarmReceiver intent with request
            // code i finds the alarm that scheduleJob set with extras.
            alarmManager.cancel(PendingIntent.getBroadcast(context, i, Intent(context, AlarmReceiver::class.java), 0))
        }
        Utils.putvaluetosp(activity!!, activity!!, "reminderCount", reminderModels.size.toString())
        // This pass cancels again, but only for entries with a date and a message, using the same
        // request code i.
        for (i in 0 until reminderModels.size) {
            if (reminderModels[i].Date != null && reminderModels[i].Date != ""
                && reminderModels[i].MessageContent != null && reminderModels[i].MessageContent != ""
            ) {
                //Cancel alarm
                val intent = Intent(context, AlarmReceiver::class.java)
                intent.putExtra("notification_id", i)
                intent.putExtra("msgTitle", reminderModels[i].MsgType)
                intent.putExtra("msgType", reminderModels[i].Code)
                intent.putExtra("msgContent", reminderModels[i].MessageContent)
                intent.putExtra("DocType", reminderModels[i].DocType)
                intent.putExtra("RefRowId", reminderModels[i].RefRowId)
                val alarmManager =
                    context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val pendingIntent = PendingIntent.getBroadcast(context, i, intent, 0)
                alarmManager.cancel(pendingIntent)
            }
        }
    }

    // Days from today until the reminder should fire (document date minus reminder days), -1 if the date has passed
    private fun getDate(docDate: String, reminderDays: String): Int {
        // Both formatters use the default locale for the month name. In scheduleJob the birthday
        // date was parsed with an English locale, so these parses can differ from it on devices
        // with a different default locale.
        val sdf: java.text.DateFormat = SimpleDateFormat("dd-MMM-yyyy")
        val sdf1: java.text.DateFormat = SimpleDateFormat("dd-MMM-yyyy")
        val c = Calendar.getInstance()
        // Formatting today and parsing it back drops the time of day, so the comparison below is
        // between two midnights.
        val currentTime = sdf1.format(c.time)
        try {
            val date1 = sdf.parse(docDate)
            val date2 = sdf.parse(currentTime)
            if (date1.after(date2)) {
                val diff = date1.time - date2.time
                // Both dates come from date-only strings, so they sit at midnight and the rounded
                // division gives whole days. For example, a document 30 days ahead with defaultDays "7"
                // gives 23. When defaultDays exceeds the days left, the result is negative and
                // scheduleJob skips the reminder.
                val numOfDays = Math.round(diff / (1000.0 * 60 * 60 * 24)) - reminderDays.toLong()
                // Same value either way; the result is the rounded day count minus the reminder
                // days.
                return if (numOfDays.toInt() == 0)
                    0
                else
                    numOfDays.toInt()
            } else if (date1 == date2) {
                // A document dated today gives 0 whatever reminderDays holds.
                return 0
            } else if (date1.before(date2)) {
                return -1
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return -1
    }
}
