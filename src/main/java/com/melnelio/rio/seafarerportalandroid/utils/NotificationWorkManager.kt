/*
 * Fetches the user's reminder list from the server and turns each entry into an exact AlarmManager
 * alarm aimed at AlarmReceiver. doWork launches the fetch on the worker's own coroutine scope,
 * using device and employee ids from shared preferences; fetchRemainderList checks the response
 * and its authorisation flag, then runs cancelJob before scheduleJob on the returned list. Each
 * reminder's list position is its PendingIntent request code, and the list size is kept under
 * "reminderCount" so the next run can cancel every slot of the previous one. scheduleJob reads
 * each reminder's code from the ObjectBox NotificationSetting store for its on/off switch and lead
 * days, and getDate turns these into a day offset for an alarm at 09:00.
 */
package com.melnelio.rio.seafarerportalandroid.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.Reminder
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting_
import com.melnelio.rio.seafarerportalandroid.ui.profile.repository.ProfileRepository
import io.objectbox.query.QueryBuilder.StringOrder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationWorkManager(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams)  {
     var wl: PowerManager.WakeLock? = null
     /**
      * Runs on the Default dispatcher; doWork returns success without waiting for the fetch
      * launched here, so fetch failures never reach WorkManager.
      */
     var scope = CoroutineScope(Dispatchers.Default)
    var calendar : Calendar? = null

    override fun doWork(): Result {
        Utils.appendLog("Notification fetching started")
        Utils.appendLog("CURRENT TIME Start :"+ Utils.getCurrentDateTimeInFormat())
         FetchNotficationReminders()
        return Result.success()
    }


    /**
     * Builds a "LIST" request from the ids saved under "devid" and "empid" and hands it to
     * fetchRemainderList inside the coroutine.
     */
    private fun FetchNotficationReminders(){
        scope.launch {
            val deviceIdDetails = Utils.getvaluefromsp(
                applicationContext,
                applicationContext,
                "devid"
            )
            val empDetails = Utils.getvaluefromsp(
                applicationContext,
                applicationContext,
                "empid"
            )
            val model = NotificationSettingReqModel(deviceIdDetails, empDetails, "LIST")
            fetchRemainderList(model)
        }
    }

    /**
     * A null response becomes "No Internet", a non-2xx status "Network Error", and an unauthorised
     * body throws with the server's own message; the catch below only logs these. A null
     * reminderList leaves the existing alarms untouched.
     */
    suspend fun fetchRemainderList(remainderList : NotificationSettingReqModel) {
        try {
            val response =
                ProfileRepository.remainderList(remainderList) ?: throw  Exception("No Internet")
            when {
                response.isSuccessful -> {
                    response.body() ?: throw Exception("Server Error")

                    if (response.body()?.commonEntity?.isAuthourized == "Y") {
                        if (response.body() != null) {
                            response.body()?.reminderList?.let { notiList ->

                                cancelJob(notiList)
                                // Runs after cancelJob, so alarms from the previous list are gone
                                // before new ones reuse the same request codes.
                                scheduleJob(notiList)
                            }
                        }
                    } else {
                        throw Exception(response.body()?.commonEntity?.message)
                    }
                }
                else -> {
                    throw  Exception("Network Error")
                }
            }

        } catch (ex: Exception) {
            Utils.appendLog("Notification fetching failed: " + ex.message)
        }
    }


    fun cancelJob(reminderModels: List<Reminder>) {
        // Every position of this list and of the previous one is cancelled, so a reminder that now
        // lacks a date, or lies past the end of a shorter list, leaves no alarm behind.
        val previousCount = Utils.getvaluefromsp(applicationContext, applicationContext, "reminderCount").toIntOrNull() ?: 0
        // E.g. 5 reminders stored by the last run and 3 now: slots 0 to 4 are cancelled, then "3"
        // is saved for the next run.
        for (i in 0 until maxOf(reminderModels.size, previousCount)) {
            val alarmManager =
                applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(PendingIntent.getBroadcast(applicationContext, i, Intent(applicationContext, AlarmReceiver::class.java), 0))
        }
        Utils.putvaluetosp(applicationContext, applicationContext, "reminderCount", reminderModels.size.toString())
        for (i in reminderModels.indices) {
            if (reminderModels[i].Date == null || reminderModels[i].Date == "" || reminderModels[i].MessageContent == null || reminderModels[i].MessageContent == "") {
                continue
            }
            val alarmIntent = Intent(applicationContext, AlarmReceiver::class.java)
            alarmIntent.putExtra("notification_id", i)
            alarmIntent.putExtra("msgTitle", reminderModels[i].MsgType)
            alarmIntent.putExtra("msgType", reminderModels[i].Code)
            alarmIntent.putExtra("msgContent", reminderModels[i].MessageContent)
            alarmIntent.putExtra("DocType", reminderModels[i].DocType)
            alarmIntent.putExtra("RefRowId", reminderModels[i].RefRowId)
            val alarmManager =
                applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val pendingIntent = PendingIntent.getBroadcast(applicationContext, i, alarmIntent, 0)
            alarmManager.cancel(pendingIntent)
        }
    }

    @Throws(ParseException::class)
    fun scheduleJob(reminderModels: List<Reminder>) {
        // Every alarm fires at this fixed time of day, and the same value is saved under
        // "notifyTime".
        Utils.putvaluetosp(applicationContext, applicationContext, "notifyTime", "09:00")
        val sb = StringBuilder()
        val reminderTime = "09:00"
        val hour = reminderTime.split(":")[0]
        val minute = reminderTime.split(":")[1]
        for (i in reminderModels.indices) {
            // A reminder with no setting for its code is skipped, since notificationSettings[0]
            // below needs one; later reminders are still scheduled.
            val notificationSettings = ObjectBox.get().boxFor(
                NotificationSetting::class.java
            ).query().equal(NotificationSetting_.Code, reminderModels[i].Code, StringOrder.CASE_INSENSITIVE).build().find()
            if (notificationSettings.isEmpty()) continue
            if (reminderModels[i].Date == null || reminderModels[i].Date == "" || reminderModels[i].MessageContent == null || reminderModels[i].MessageContent == "") {
                continue
            }
            // A reminder type switched off in the notification settings gets no alarm.
            if (notificationSettings[0].IsConfigured != "Y") continue
            val alarmIntent = Intent(applicationContext, AlarmReceiver::class.java)
            // The list index doubles as notification id and request code, matching the slots
            // cancelJob cancels.
            alarmIntent.putExtra("notification_id", i)
            alarmIntent.putExtra("msgTitle", reminderModels[i].MsgType)
            alarmIntent.putExtra("msgType", reminderModels[i].MsgType)
            alarmIntent.putExtra("msgContent", reminderModels[i].MessageContent)
            alarmIntent.putExtra("DocType", reminderModels[i].DocType)
            alarmIntent.putExtra("RefRowId", reminderModels[i].RefRowId)
            val alarmManager =
                applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            var diff = 0
            if (reminderModels[i].DocType == "DOB") {
                // Birthdays repeat yearly: move the date to this year, or next year if it has passed
                val splitDate = reminderModels[i].Date.split("-")
                var currentYear = Calendar.getInstance()[Calendar.YEAR]
                // Only day and month are kept from the stored date, so its own year is ignored
                // when building the birthday for the current year.
                val dobDateWithTwodigit = splitDate[0] + "-" + splitDate[1] + "-" + currentYear
                val dobDate: Date = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(dobDateWithTwodigit)
                val currentDateTime = Utils.getCurrentDateTime().toString()
                val currentDate =
                    Utils.convertDate(currentDateTime, "E MMM dd HH:mm:ss Z yyyy", "dd-MMM-yyyy")
                // Today is cut to day precision, so a birthday falling today is not before it and
                // stays in this year; one that fell yesterday moves to next year.
                if (dobDate.before(SimpleDateFormat("dd-MMM-yyyy").parse(currentDate))) {
                    currentYear += 1
                    val dobDateWithTwodigitNextYear =
                        splitDate[0] + "-" + splitDate[1] + "-" + currentYear
                    // The adjusted date is written back into the Reminder object itself, so the
                    // caller's list is changed too.
                    reminderModels[i].Date = dobDateWithTwodigitNextYear
                } else {
                    reminderModels[i].Date = dobDateWithTwodigit
                }
                diff = getDate(reminderModels[i].Date, notificationSettings[0].DefaultDays)
            } else {
                diff = getDate(reminderModels[i].Date, notificationSettings[0].DefaultDays)
            }
            // A negative offset, from a past date, a lead time longer than the days left, or a
            // parse failure, schedules nothing.
            if (diff >= 0) {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, diff)
                calendar[Calendar.HOUR_OF_DAY] = hour.toInt()
                calendar[Calendar.MINUTE] = minute.toInt()
                calendar[Calendar.SECOND] = 0
                // With an offset of 0 and the clock already past 09:00, the time lies behind now
                // and that reminder gets no alarm.
                if (calendar.after(Calendar.getInstance())) {
                    // FLAG_UPDATE_CURRENT puts this reminder's extras on a live PendingIntent of
                    // the same request code, which would otherwise keep its old message.
                    val pendingIntent = PendingIntent.getBroadcast(
                        applicationContext,
                        i,
                        alarmIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    // Below KITKAT plain set is already exact; from KITKAT to M setExact keeps the
                    // time from being batched; from M setExactAndAllowWhileIdle also fires while
                    // the device is in Doze idle mode.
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
        Utils.appendLog("******NOTIFICATION REMINDER LIST********")
        Utils.appendLog(sb.toString())
        Utils.appendLog("Selected hour: $hour")
        Utils.appendLog("Selected minutes: $minute")
    }

    // Days from today until the reminder should fire; -1 when the document date has passed
    private fun getDate(docDate: String, reminderDays: String): Int {
        // Today is formatted and parsed back with the same pattern, so both dates sit at midnight
        // and their difference is whole days. Example: a document 10 days ahead with DefaultDays
        // "3" gives 10 - 3 = 7; with "12" it gives -2 and no alarm.
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        val todayDate = sdf.format(calendar.time)
        return try {
            val convertedInputDate: Date = sdf.parse(docDate)
            val convertedCurrentDate: Date = sdf.parse(todayDate)
            if (convertedInputDate.after(convertedCurrentDate)) {
                val diff: Long =
                    (convertedInputDate.time - convertedCurrentDate.time) / (24 * 60 * 60 * 1000)
                var diffWithReminderDays = diff - reminderDays.toLong()
                if (diffWithReminderDays != 0L) diffWithReminderDays.toInt() else 0
            } else if (convertedInputDate == convertedCurrentDate) {
                0
            } else if (convertedInputDate.before(convertedCurrentDate)) {
                -1
            } else {
                -1
            }
        } catch (e: Exception) {
            // A date not in dd-MMM-yyyy form, or a non-numeric reminderDays whose toLong throws,
            // also ends here and returns -1.
            e.printStackTrace()
            -1
        }
    }

}
