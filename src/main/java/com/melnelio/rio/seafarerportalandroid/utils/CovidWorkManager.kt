/*
 * Runs as a WorkManager job that pulls quarantine temperature-log settings for the stored device
 * and employee, mirrors them into ObjectBox and turns them into exact alarms that fire
 * AlarmReceiver. doWork runs FetchQurantineSettings, which blocks on getQurantineSettings, and the
 * reply's transactionStatus decides whether saveLatestSettings rebuilds the tables or the tables
 * and their alarms are wiped. saveLatestSettings cancels the old rows' alarms, clears the four
 * boxes, writes the new settings and expands each day, log time and interval into alarm rows, then
 * posts scheduleJob to the main thread. The shared-preference value lastTempSettingsFetchedTime
 * links runs: it is sent with each request, replaced only after a full save and cleared on a
 * delete. cancelJob and scheduleJob build matching intents and request codes, so one undoes the
 * other.
 */
package com.melnelio.rio.seafarerportalandroid.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTime
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTimeSetting
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QuarantineDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository

import io.objectbox.query.QueryBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * WorkManager creates a new instance for each run, so nothing in these fields outlives a run; the
 * last-fetched time is read again from shared preferences every time.
 */
class CovidWorkManager(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    var calendar: Calendar? = null
    var wl: PowerManager.WakeLock? = null
    var scope = CoroutineScope(Dispatchers.Default)
    /**
     * Starts empty and is overwritten by FetchQurantineSettings before getQurantineSettings
     * compares it with the empty string.
     */
    var lastTempSettingsFetchedTime :String = ""
    override fun doWork(): Result {

        Utils.appendLog("Covid settings fetching started")

        Utils.appendLog("CURRENT TIME Start :" + Utils.getCurrentDateTimeInFormat())

       // The fetch blocks this worker thread until the request and any save have finished; a
       // failure asks WorkManager to retry.
       try {
           FetchQurantineSettings()
       } catch (ex: Exception) {
           Utils.appendLog("Covid settings fetching failed: " + ex.message)
           return Result.retry()
       }
        // Success means the save, if any, finished on this thread; alarm scheduling is posted to
        // the main looper and may run after this return, with its failures only logged.
        return Result.success()
    }

    private fun FetchQurantineSettings()
    {
        // Read once, before the request; an empty value marks a first fetch and decides below
        // whether a "Y" reply is saved.
        lastTempSettingsFetchedTime = Utils.getvaluefromsp(applicationContext,applicationContext,"lastTempSettingsFetchedTime")!!
        runBlocking{
            // Both ids, like the last-fetched time above, come from shared preferences; the !!
            // makes a missing value throw, which doWork turns into a retry.
            val devid = Utils.getvaluefromsp(applicationContext,applicationContext,"devid")!!
            val empid = Utils.getvaluefromsp(applicationContext,applicationContext,"empid")!!
            val objReq = QurantineSettingReqModel(devid,empid,lastTempSettingsFetchedTime,"SETT")
            getQurantineSettings(objReq)
        }
    }

    /**
     * Every failure, including the three thrown below and any error from saveLatestSettings, ends
     * in the catch and is passed on to the worker.
     */
    suspend fun getQurantineSettings(qurantineSettingReqModel: QurantineSettingReqModel) {
        try {
            // A null response passes silently: nothing is saved or thrown, and the worker reports
            // success.
            val response = HomeRespository.getQurantineSettings(qurantineSettingReqModel)

            if (response != null) {
                if (response.body() == null) {
                    throw Exception("Network Error")
                }
                val isAuthourized = response.body()?.commonEntity?.isAuthourized
                // Any reply not authorised with exactly "Y", including one with no commonEntity,
                // is treated as a failure and leads to a retry.
                if (isAuthourized != "Y") {
                    throw Exception("Network Error")
                }
                if(response.body()?.logTimeSettings == null)
                {
                    throw Exception("Network Error")
                }

                if (response.body() != null) {
                    val transactionStatus = response.body()?.commonEntity?.transactionStatus

                    // Status Y saves only on a first fetch, when the last-fetched time is empty;
                    // later Y replies leave stored data and alarms as they are. E always saves, D
                    // wipes everything, and any other status changes nothing.
                    if (transactionStatus == "Y" && lastTempSettingsFetchedTime == "") {
                        saveLatestSettings(response.body())
                    }
                    else if (transactionStatus == "E") {
                        saveLatestSettings(response.body())
                    }
                    else if (transactionStatus == "D") {
                        // Clearing the preference makes the next run a first fetch, so a Y reply
                        // then gets saved.
                        Utils.putvaluetosp(applicationContext,applicationContext,"lastTempSettingsFetchedTime","")
                        val logTimesBox = ObjectBox.get().boxFor(LogTimeSetting::class.java)
                        val logTimeBox = ObjectBox.get().boxFor(LogTime::class.java)
                        val qurantineDetailBox = ObjectBox.get().boxFor(QuarantineDetail::class.java)
                        val alarmTableBox = ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
                        // The stored rows' alarms are cancelled before the table is cleared.
                        if (alarmTableBox.all.isNotEmpty()) {
                            cancelJob(alarmTableBox.all)
                        }

                        with(logTimesBox)
                        {
                            this.removeAll()
                        }
                        with(logTimeBox)
                        {
                            this.removeAll()
                        }
                        with(qurantineDetailBox)
                        {
                            this.removeAll()
                        }
                        with(alarmTableBox)
                        {
                            this.removeAll()
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            throw ex
        }
    }

    private fun saveLatestSettings(qurantineSettingResModel: QurantineSettingResModel?) {
        // Nothing is done unless both logTimeSettings and quarantineDetails are present; if either
        // is missing, old data and alarms stay untouched.
        qurantineSettingResModel?.also { it ->
            it.logTimeSettings?.also { logTimeSettings ->
                it.quarantineDetails?.also { quarantineDetails ->
                    // The stored rows' alarms are cancelled now, before the table is cleared below.
                    val qurantineAlarmBox =
                        ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
                    qurantineAlarmBox?.also {
                        if (it.all.isNotEmpty()) {
                            cancelJob(it.all)
                        }
                    }
                    // The first detail's modifiedOn is sent as the last-fetched time on the next
                    // request; it is stored only once every row below has been written. An empty
                    // quarantineDetails list throws here, before any table is cleared.
                    val modifiedOn = quarantineDetails[0].modifiedOn

                    val logTimesBox     = ObjectBox.get().boxFor(LogTimeSetting::class.java)
                    val logTimeBox      = ObjectBox.get().boxFor(LogTime::class.java)
                    val qurantineDetailBox = ObjectBox.get().boxFor(QuarantineDetail::class.java)
                    val alarmTableBox   = ObjectBox.get().boxFor(QurantineAlarmTable::class.java)

                    with(logTimesBox)
                    {
                        this.removeAll()
                    }
                    with(logTimeBox)
                    {
                        this.removeAll()
                    }
                    with(qurantineDetailBox)
                    {
                        this.removeAll()
                    }
                    with(alarmTableBox)
                    {
                        this.removeAll()
                    }

                    // Each setting gets its list index as hdId, and every log time in its list
                    // gets the same value; this links child rows to their parent and is later
                    // copied into each alarm row and the RefRowId extra.
                    for (i in 0 until logTimeSettings.size)
                    {
                        logTimeSettings[i].hdId = i.toString()
                        logTimesBox.put(logTimeSettings[i])
                        for (j in 0 until logTimeSettings[i].logTimeList.size)
                        {
                            logTimeSettings[i].logTimeList[j].hdId = i.toString()
                            logTimeBox.put(logTimeSettings[i].logTimeList[j])
                        }
                    }
                    for (i in 0 until quarantineDetails.size)
                    {
                        qurantineDetailBox.put((quarantineDetails[i]))
                    }

                    // Day-level dates use this pattern in the default locale, and the quarantine
                    // range comes only from the first detail.
                    var formatter :  SimpleDateFormat =  SimpleDateFormat("dd-MMM-yyyy")
                    var startDate = formatter.parse(quarantineDetails[0].temperatureFrom)
                    var endDate = formatter.parse(quarantineDetails[0].temperatureTo)

                    var calb = Calendar.getInstance()
                    calb.time = startDate

                    var cale = Calendar.getInstance()
                    cale.time = endDate

                    // Steps one day at a time from temperatureFrom to temperatureTo, both
                    // included; an end before the start yields no alarm rows.
                    while(calb <= cale)
                    {
                        //logic for start
                        for (i in 0 until logTimeSettings.size)
                        {
                            val logInterval = logTimeSettings[i].notifyIntervalInMinutes
                            val alarmInterval = logTimeSettings[i].pushNotificationInterval.toInt()

                            var calendarFrom = Calendar.getInstance()
                            var calendarTo = Calendar.getInstance()
                            calendarFrom.time = formatter.parse(logTimeSettings[i].activeFrom)
                            calendarTo.time = formatter.parse(logTimeSettings[i].activeTo)

                            for (j in 0 until logTimeSettings[i].logTimeList.size)
                            {
                                 val format = SimpleDateFormat("HH:mm")
                                 val str_date = logTimeSettings[i].logTimeList[j].logTime
                                 val format2 = SimpleDateFormat("hh:mm aa")
                                 val logTime24 = format.parse(str_date)
                                 var logTime12 =format2.format(logTime24)
                                 var currentDay =  calb.time.toString()
                                 // The day's Date.toString() text is cut back to dd-MMM-yyyy and
                                 // joined with the 12-hour log time, then parsed as a full date
                                 // and time.
                                 val newDateStr = Utils.convertDate(currentDay,"EEE MMM dd HH:mm:ss zz yyyy","dd-MMM-yyyy")
                                 val dateToSave = "$newDateStr $logTime12"
                                 var dateTimePattern = "dd-MMM-yyyy hh:mm aa"
                                 val firstDate = Utils.convertDate(dateToSave,dateTimePattern,dateTimePattern)
                                 val sdf = SimpleDateFormat(dateTimePattern)
                                 val date: Date = sdf.parse(firstDate)

                                var calendar = Calendar.getInstance()
                                calendar.time = date
                                // Starts one alarm interval before the first reminder, because the
                                // loop below adds the interval before it writes each row.
                                calendar.add(Calendar.MINUTE, -(logInterval.toInt()+alarmInterval))

                                var buffTime = logInterval.toInt()

                                // Reminders cover logInterval minutes either side of the log time.
                                // Example: log time 08:00, logInterval 30, alarmInterval 15 gives
                                // a start of 07:15 and a count of 60/15 = 4, so rows fall at
                                // 07:30, 07:45, 08:00 and 08:15. Integer division drops any
                                // remainder, and an alarmInterval of zero throws.
                                var firstTimeCount  = (buffTime*2)/alarmInterval
                                // Days outside this setting's activeFrom to activeTo window, both
                                // ends included, get no alarms from it.
                                if (calb < calendarFrom || calb > calendarTo) {
                                    continue
                                }
                                else{
                                    for (x in 0 until firstTimeCount)
                                    {
                                        calendar.add(Calendar.MINUTE,alarmInterval)

                                        val alarmTable = QurantineAlarmTable()
                                        // Every row carries the quarantine range and id of the
                                        // first detail only.
                                        alarmTable.activeFrom = quarantineDetails[0].temperatureFrom
                                        alarmTable.activeTo = quarantineDetails[0].temperatureTo

                                        alarmTable.alarmId = logTimeSettings[i].logTimeList[j].id
                                        alarmTable.hdId = logTimeSettings[i].logTimeList[j].hdId
                                        alarmTable.qurantineHdId = quarantineDetails[0].id
                                        // logTime holds Date.toString() text; scheduleJob parses
                                        // it back with the matching pattern, and the duplicate
                                        // check below compares it as a string.
                                        alarmTable.logTime = calendar.time.toString()
                                        alarmTable.logDate = Utils.convertDate(calendar.time.toString(),"EEE MMM dd HH:mm:ss zz yyyy","dd-MMM-yyyy")
                                        // Status 0 marks a row for scheduling; the posted task
                                        // below picks up only such rows.
                                        alarmTable.status = "0"
                                        alarmTable.logInterval = logInterval
                                        // The request code, as Home gives it: the alarm's time in minutes.
                                        alarmTable.rowId = (calendar.timeInMillis / 60000).toInt()

                                        // A row is written only if no stored row has the same
                                        // logTime. Reminders from different settings or log times
                                        // that meet at one minute therefore give a single row, and
                                        // the first one to reach that minute is kept.
                                        val builder = ObjectBox.get().boxFor(QurantineAlarmTable::class.java).query().equal(
                                            QurantineAlarmTable_.LogTime, alarmTable.logTime, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                        val book = builder.build().find()
                                       if(book.size <=0)
                                       {
                                           alarmTableBox.put(alarmTable)
                                       }
                                    }
                                }
                            }
                        }
                        //logic for end

                        calb.add(Calendar.DATE, 1)
                    }
                    // Stored only after every row is written, so an earlier failure keeps the old
                    // value and the next request repeats the fetch.
                    Utils.putvaluetosp(applicationContext, applicationContext, "lastTempSettingsFetchedTime", modifiedOn)
                    // Scheduling runs on the main thread about 10 ms later and reads back every
                    // status-0 row; its errors are logged and never reach doWork.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val builder = ObjectBox.get().boxFor(QurantineAlarmTable::class.java).query().equal(QurantineAlarmTable_.Status, "0", QueryBuilder.StringOrder.CASE_INSENSITIVE)
                        val book = builder.build().find()

                        if(book.size>0)
                        {
                            try {
                                scheduleJob(book)
                            } catch (ex: Exception) {
                                Utils.appendLog("Temperature reminders not scheduled: " + ex.message)
                            }
                        }
                    }, 10)
                }
            }
        }
    }

    /**
     * Cancellation matches pendingIntents by request code (the row's rowId) and the intent's
     * component, not its extras.
     */
    fun cancelJob(reminderModels: MutableList<QurantineAlarmTable>) {
        // Builds the same intent and request code as scheduleJob for each row, so rows whose
        // alarms have already fired are passed to cancel as well.
        for (i in 0 until reminderModels.size) {
            val alarmIntent = Intent(applicationContext, AlarmReceiver::class.java)
            alarmIntent.putExtra("notification_id", reminderModels[i].alarmId.toInt())
            alarmIntent.putExtra("msgTitle", "Body Temperature Log")
            alarmIntent.putExtra("msgType", "Covid_19")
            alarmIntent.putExtra("msgContent", reminderModels[i].logTime)
            alarmIntent.putExtra("DocType", "Covid_19")
            alarmIntent.putExtra("RefRowId", reminderModels[i].hdId)

            val alarmManager =  applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val item = PendingIntent.getBroadcast(applicationContext, reminderModels[i].rowId, alarmIntent, 0)
            alarmManager.cancel(item)
        }
    }

    /**
     * Each reminder's request code is its row's rowId, the one Home uses, so distinct rows get
     * distinct pendingIntents.
     */
    fun scheduleJob(reminderModels: MutableList<QurantineAlarmTable>) {
        var msg = StringBuilder()
        for (i in 0 until reminderModels.size) {
            // Only rows at indices 0 to 490, the first 491 found, are looked at; later rows are
            // skipped without a log entry.
            if(i<=490) {
                try {
                Log.e("iiii", reminderModels[i].logTime)
                val alarmIntent = Intent(applicationContext, AlarmReceiver::class.java)
                alarmIntent.putExtra("notification_id", reminderModels[i].alarmId.toInt())
                alarmIntent.putExtra("msgTitle", "Body Temperature Log")
                alarmIntent.putExtra("msgType", "Covid_19")
                alarmIntent.putExtra("msgContent", reminderModels[i].logTime)
                alarmIntent.putExtra("DocType", "Covid_19")
                alarmIntent.putExtra("RefRowId", reminderModels[i].hdId)
                val alarmManager =  applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                var calendar = Calendar.getInstance()
                // Parsed with Locale.ENGLISH to match Date.toString() text; a parse failure is
                // caught below and skips only this row.
                val logtime = SimpleDateFormat("EEE MMM dd HH:mm:ss zz yyyy", Locale.ENGLISH).parse(reminderModels[i].logTime)
                calendar.time = logtime
                // Past times are skipped, so rows for earlier days stay stored but get no alarm.
                if(calendar.after(Calendar.getInstance())) {
                    val requestCode = reminderModels[i].rowId
                    val item = PendingIntent.getBroadcast(applicationContext, requestCode, alarmIntent, 0)
                    // The call depends on API level: plain set below KitKat, setExact from KitKat
                    // up to M, and setExactAndAllowWhileIdle from M on, so the alarm can fire
                    // while the device is idle.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, item)
                    } else if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, item)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, item)
                    }
                    // Only rows that were actually scheduled go into the summary logged after the
                    // loop.
                    msg.append("Body temperature log ,Log time: "+reminderModels[i].logTime+", Hd Id: "+reminderModels[i].hdId+"\n")
                }
                } catch (ex: Exception) {
                    Utils.appendLog("Reminder not scheduled, Log time: "+reminderModels[i].logTime+": "+ex.message)
                }
            }
        }
        Utils.appendLog("******TEMPERATURE REMINDER LIST FROM SCHEDULER********")
        Utils.appendLog(msg.toString())
        Utils.appendLog("CURRENT TIME :"+Utils.getCurrentDateTimeInFormat())
    }
}
