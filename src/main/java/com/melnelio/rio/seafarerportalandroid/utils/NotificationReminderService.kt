/*
 * Runs as a JobScheduler job that downloads the employee's reminder list and turns it into exact
 * AlarmManager alarms delivered to AlarmReceiver. onStartJob hands off to doWork, which launches a
 * coroutine on Dispatchers.Default; the coroutine calls fetchRemainderList and then reports the
 * job finished. A successful fetch first clears the previous run's alarms, using the count saved
 * under "reminderCount" in shared preferences. It then schedules new alarms at 09:00 on each
 * reminder's due day. Every alarm uses the reminder's list index as its PendingIntent request
 * code, which is how the alarms from one run are found and cancelled in the next.
 */
package com.melnelio.rio.seafarerportalandroid.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.Intent
import android.os.Build

import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.Reminder
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting_
import com.melnelio.rio.seafarerportalandroid.ui.profile.repository.ProfileRepository
import com.melnelio.rio.seafarerportalandroid.utils.Utils.appendLog
import com.melnelio.rio.seafarerportalandroid.utils.Utils.convertDate
import com.melnelio.rio.seafarerportalandroid.utils.Utils.getvaluefromsp
import com.melnelio.rio.seafarerportalandroid.utils.Utils.putvaluetosp

import io.objectbox.query.QueryBuilder.StringOrder

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationReminderService : JobService() {

    var jobCancelled = false
    var jobId = 0
    /**
     * True from onStartJob until the coroutine ends. onStartJob returns it so the system keeps the
     * job alive while the coroutine runs, and onStopJob returns it to ask for a retry when stopped
     * mid-work.
     */
    var isWorking = false
    /**
     * The Default dispatcher keeps the network call and the ObjectBox queries off the main thread
     * that calls onStartJob.
     */
    var scope: CoroutineScope =
        CoroutineScope(Dispatchers.Default)
    /**
     * Stored here so that onStopJob, which receives its own params, can still pass the running
     * job's parameters to jobFinished.
     */
    var jobParameters: JobParameters? = null
    var calendar: Calendar? = null
    var jobScheduler: JobScheduler? = null


    override fun onStopJob(params: JobParameters?): Boolean {
        jobFinished(jobParameters, isWorking)
        return isWorking
    }

    override fun onStartJob(jobParameters: JobParameters): Boolean {
        isWorking = true
        calendar = Calendar.getInstance()
        startWorkOnNewThread(jobParameters)
        return isWorking
    }

    /**
     * Delegates straight to doWork; the background thread comes from the coroutine launched there.
     */
    fun startWorkOnNewThread(jobParameters: JobParameters) {
        doWork(jobParameters)
    }

    fun doWork(jobParameters: JobParameters) {
        this.jobParameters = jobParameters
        jobId = jobParameters.jobId
        jobScheduler = getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler

        // The request identifies the user by the device id and employee id saved in shared
        // preferences, with the action "LIST". jobFinished is called with false, so the job is not
        // rescheduled, and this happens on success and failure alike because fetchRemainderList
        // catches its own errors.
        scope.launch {
            val remainderList = NotificationSettingReqModel(
                getvaluefromsp(this@NotificationReminderService, "devid"),
                getvaluefromsp(this@NotificationReminderService, "empid"), "LIST"
            )
            fetchRemainderList(remainderList)
            isWorking = false
            jobFinished(jobParameters, false)

        }

    }

    suspend fun fetchRemainderList(remainderList: NotificationSettingReqModel) {

        // Each failed check throws and jumps to the catch: a null response, a non-success status,
        // a null body, or an authorization flag other than "Y" (the server's message becomes the
        // exception text).
        try {
            val reminder = ProfileRepository.remainderList(remainderList)
            if (reminder == null) throw java.lang.Exception("No Internet")
            if (!reminder.isSuccessful) throw java.lang.Exception("Network Error")
            if (reminder.body() == null) throw java.lang.Exception("Server Error")
            if (reminder.body()?.commonEntity?.isAuthourized != "Y")
                throw java.lang.Exception(reminder.body()?.commonEntity?.message)
            if (reminder.body() != null && reminder.body()?.reminderList != null) {
                val reminderList: List<Reminder>? =
                    reminder.body()?.reminderList
                reminderList?.let {
                    // Cancelling must come first, so that alarms left from earlier runs are
                    // cleared before new ones are set on the same request codes.
                    cancelJob(it)
                    scheduleJob(it)
                }

            }

        } catch (e: java.lang.Exception) {
            // Failures are ignored; existing alarms are left as they are.
        }
    }

    fun cancelJob(reminderModels: List<Reminder>) {
        val cancelAm = getSystemService(ALARM_SERVICE) as AlarmManager
        // A stored value that does not parse as an integer counts as 0.
        val previousCount = getvaluefromsp(this, "reminderCount").toString().toIntOrNull() ?: 0
        // This loop cancels codes up to the larger of the new and previous list sizes, so a
        // shorter list leaves no alarms behind. For example, a previous count of 5 and a new size
        // of 3 cancels codes 0 to 4. Matching ignores extras, so a bare AlarmReceiver intent with
        // the right request code is enough.
        for (i in 0 until maxOf(reminderModels.size, previousCount)) {
            cancelAm.cancel(
                PendingIntent.getBroadcast(this, i, Intent(this, AlarmReceiver::class.java), 0)
            )
        }
        // Saved before scheduling, so the next run clears every index, including ones scheduleJob
        // later skips.
        putvaluetosp(this, "reminderCount", reminderModels.size.toString())
        // Cancels again, for each reminder that has a date and a message, using the same request
        // code and receiver class as the alarm set for it.
        for (i in 0 until reminderModels.size) {
            if (reminderModels[i].Date != null && reminderModels[i].Date != ""
                && reminderModels[i].MessageContent != null
                && reminderModels[i].MessageContent != ""
            ) {
                val intent = Intent(
                    this@NotificationReminderService,
                    AlarmReceiver::class.java
                )
                intent.putExtra("notification_id", i)
                intent.putExtra("msgTitle", reminderModels[i].MsgType)
                intent.putExtra(
                    "msgType",
                    reminderModels[i].Code
                )
                intent.putExtra(
                    "msgContent",
                    reminderModels[i].MessageContent
                )
                intent.putExtra(
                    "DocType",
                    reminderModels[i].DocType
                )
                intent.putExtra(
                    "RefRowId",
                    reminderModels[i].RefRowId
                )

                val am = getSystemService(ALARM_SERVICE) as AlarmManager
                val pendingIntent =
                    PendingIntent.getBroadcast(
                        this@NotificationReminderService,
                        i,
                        intent,
                        0
                    )
                am.cancel(pendingIntent)
            }
        }
    }

    @Throws(ParseException::class)
    fun scheduleJob(reminderModels: List<Reminder>) {
        // The reminder time is fixed at 09:00 and is also written to preferences under
        // "notifyTime".
        putvaluetosp(this, "notifyTime", "09:00")
        val stime = "09:00"

        val s = StringBuilder()
        // Splitting "09:00" gives "09" and "00"; both are parsed with toInt when the calendar is
        // set.
        val selectedHour = stime.split(":").toTypedArray()[0]
        val selectedMinutes = stime.split(":").toTypedArray()[1]

        for (i in 0 until reminderModels.size) {
            // A reminder with no stored NotificationSetting for its code is skipped, since data[0]
            // below needs one; later reminders are still scheduled.
            val data = ObjectBox.get().boxFor(NotificationSetting::class.java).query()
                .equal(NotificationSetting_.Code, reminderModels[i].Code, StringOrder.CASE_INSENSITIVE).build()
                .find()
            if (data.isEmpty()) continue
            // A reminder without a date or message gets no alarm, yet its index still uses up a
            // request code.
            if (reminderModels[i].Date != null && reminderModels[i].Date != ""
                && reminderModels[i].MessageContent != null
                && reminderModels[i].MessageContent != ""
            ) {
                val intent = Intent(
                    this@NotificationReminderService,
                    AlarmReceiver::class.java
                )
                // notification_id equals the list index, the same value used below as the
                // PendingIntent request code.
                intent.putExtra("notification_id", i)
                intent.putExtra("msgTitle", reminderModels[i].MsgType)
                intent.putExtra(
                    "msgType",
                    reminderModels[i].MsgType
                )
                intent.putExtra(
                    "msgContent",
                    reminderModels[i].MessageContent
                )
                intent.putExtra(
                    "DocType",
                    reminderModels[i].DocType
                )
                intent.putExtra(
                    "RefRowId",
                    reminderModels[i].RefRowId
                )

                var alarmManager = this.getSystemService(ALARM_SERVICE) as AlarmManager
                var days = 0;
                if (reminderModels[i].DocType == "DOB") {
                    // Birthdays recur yearly: move the date to this year, or next year if already past
                    val dateArray = reminderModels[i].Date.split("-")
                    var year = getInstance().get(YEAR)
                    // Date is read as dd-MMM-yyyy: only the day and month parts are kept, joined
                    // with the current year, and parsed with the formatter below.
                    val date = "${dateArray[0]}-${dateArray[1]}-$year"
                    val formatter: DateFormat =
                        SimpleDateFormat("dd-MMM-yyyy")
                    val compareDate: Date = formatter.parse(date)
                    // Today's date-time string is reformatted to dd-MMM-yyyy and parsed back, so
                    // both sides of the comparison are whole days with no time of day.
                    val cc: String = Utils.getCurrentDateTime().toString()
                    val todayDate: String = convertDate(
                        cc, "E MMM dd HH:mm:ss Z yyyy",
                        "dd-MMM-yyyy"
                    ).toString()
                    val todayDate1: Date = formatter.parse(todayDate)
                    // Only a date strictly before today moves to next year; a birthday falling
                    // today keeps this year.
                    if (compareDate.before(todayDate1)) {
                        year++
                        reminderModels[i].Date = "${dateArray[0]}-${dateArray[1]}-$year"
                    } else {
                        reminderModels[i].Date = date
                    }
                    // The rewritten date is stored back into the Reminder object before the days
                    // are counted.
                    days =
                        getDate(reminderModels[i].Date, data[0].DefaultDays)
                } else {
                    days =
                        getDate(reminderModels[i].Date, data[0].DefaultDays)
                }

                // getDate returns -1 for past dates, and a negative number when the lead days
                // exceed the gap; in both cases no alarm is set.
                if (days >= 0) {
                    val calendar = getInstance()
                    // The alarm time is today plus days, at 09:00:00; for example, days 23 gives
                    // 09:00 twenty-three days from now.
                    calendar.add(Calendar.DATE, days)
                    calendar.set(Calendar.HOUR_OF_DAY, selectedHour.toInt())
                    calendar.set(Calendar.MINUTE, selectedMinutes.toInt())
                    calendar.set(Calendar.SECOND, 0)
                    //set event
                    if (calendar.after(getInstance())) {
                        // The after-now check above means a reminder due today (days 0) gets an
                        // alarm only if 09:00 has not yet passed.
                        val pendingIntent = PendingIntent.getBroadcast(
                            this@NotificationReminderService,
                            i,
                            intent,
                            0
                        )
                        // Each API level uses the exact-time call it offers: set before KitKat,
                        // setExact from KitKat, and setExactAndAllowWhileIdle from Marshmallow,
                        // which lets the alarm fire in Doze.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                            alarmManager[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] =
                                pendingIntent
                        } else if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            alarmManager.setExact(
                                AlarmManager.RTC_WAKEUP,
                                calendar.timeInMillis,
                                pendingIntent
                            )
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            alarmManager.setExactAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                calendar.timeInMillis,
                                pendingIntent
                            )
                        }
                    }

                }
            }
        }


        appendLog("******NOTIFICATION REMINDER LIST********")
        appendLog(s.toString())
        appendLog("Selected hour: $selectedHour")
        appendLog("Selected minutes: $selectedMinutes")

    }


    // Days from today until the reminder is due (document date minus reminder days), or -1 if the date has passed
    private fun getDate(docDate: String, reminderDays: String): Int {
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy")
        val currentDate = SimpleDateFormat("dd-MMM-yyyy")
        val c: Calendar = getInstance()
        val f1 = currentDate.format(c.getTime())
        try {
            // A docDate not in dd-MMM-yyyy form, or reminder days that are not a number, throws;
            // the catch logs it and the method returns -1.
            val date1: Date = dateFormat.parse(docDate)
            val date2: Date = dateFormat.parse(f1)
            if (date1.after(date2)) {
                val diff: Long = date1.time - date2.time
                // Both dates are midnight in the default zone, so dividing the millisecond gap by
                // a day's length gives whole days. For example, a document 30 days ahead with
                // DefaultDays "7" returns 23.
                val diffDays = diff / (24 * 60 * 60 * 1000) -
                        reminderDays.toLong()
                return when {
                    diffDays.toInt() == 0 -> 0
                    else -> diffDays.toInt()
                }
            } else if (date1 == date2) {
                // A document due today returns 0 without subtracting the reminder days.
                return 0
            } else if (date1.before(date2)) {
                return -1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }

}
