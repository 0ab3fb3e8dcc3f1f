/*
 * Runs as a scheduled job that fetches quarantine temperature-log settings from HomeRespository
 * and replaces the local ObjectBox tables with the response. It expands each setting into timed
 * alarm rows and re-registers those rows as AlarmManager broadcasts to AlarmReceiver. onStartJob
 * passes control through startWorkOnNewThread and doWork to FetchQurantineSettings, which stores
 * the job parameters and launches getQurantineSettings on the Default dispatcher, then reports
 * jobFinished. getQurantineSettings calls cancelJob and then scheduleJob. Both build the same
 * Intent and use the row's list index as the PendingIntent request code, so a cancel matches only
 * the alarm scheduled at the same index.
 */
package com.melnelio.rio.seafarerportalandroid.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTime
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTimeSetting
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QuarantineDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository

import io.objectbox.query.QueryBuilder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CovidReminderService : JobService() {
    var jobCancelled: Boolean = false
    /**
     * Set to true at start and cleared once the coroutine's work returns; onStartJob and onStopJob
     * both return it to the system.
     */
    var isWorking: Boolean = false
    /**
     * Stored by FetchQurantineSettings so onStopJob can pass the running job's parameters to
     * jobFinished.
     */
    var jobParameters: JobParameters? = null
    var calendar: Calendar? = null
    var jobId = 0
    var jobScheduler: JobScheduler? = null
    /**
     * A single scope on Dispatchers.Default, so the network call and database work run off the
     * main thread.
     */
    var scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * If the system stops the job while isWorking is still true, this asks for a reschedule; once
     * the coroutine has cleared it, no reschedule is requested.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        jobFinished(jobParameters, isWorking)
        return isWorking
    }

    /**
     * Returns true because the real work continues in a coroutine, which ends the job through
     * jobFinished.
     */
    override fun onStartJob(jobParameters: JobParameters): Boolean {
        isWorking = true
        calendar = Calendar.getInstance()
        startWorkOnNewThread(jobParameters)
        return isWorking
    }

    /**
     * Calls doWork on the caller's thread; the move to a background thread happens in
     * FetchQurantineSettings' launch.
     */
    fun startWorkOnNewThread(jobParameters: JobParameters) {
        doWork(jobParameters)
    }

    fun doWork(jobParameters: JobParameters) {
        FetchQurantineSettings(jobParameters)
    }

    /**
     * Must run before onStopJob can be handled, because it fills the jobParameters field that
     * onStopJob reads.
     */
    private fun FetchQurantineSettings(jobParameters: JobParameters) {
        this.jobParameters = jobParameters
        jobId = jobParameters.jobId
        jobScheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        scope.launch {
            // The device id, employee id and last fetch time come from shared preferences through
            // Utils; each must be non-null, or the !! throws before the request is sent and the
            // jobFinished call below is not reached.
            var devId = Utils.getvaluefromsp(this@CovidReminderService,this@CovidReminderService,"devid")
            var empId = Utils.getvaluefromsp(this@CovidReminderService,this@CovidReminderService,"empid")
            var lastupDatedTime = Utils.getvaluefromsp(this@CovidReminderService,this@CovidReminderService,"lastTempSettingsFetchedTime")
            var qurReqModel = QurantineSettingReqModel(
                devId!!, empId!!, lastupDatedTime!!,"SETT")
            getQurantineSettings(qurReqModel)
            // Clearing isWorking before jobFinished means a later onStopJob will not ask for a
            // reschedule; passing false here also declines one.
            isWorking = false
            jobFinished(jobParameters, false)
        }
    }

    /**
     * Rebuilds all local data only when the body is present, isAuthourized equals "Y", and
     * logTimeSettings and quarantineDetails are both non-null. If logTimeSettings is present but
     * quarantineDetails is null, everything is wiped and every alarm is cancelled. Any other
     * outcome throws "Network Error", and the nested catches discard it, so local tables and
     * alarms stay as they were.
     */
    suspend fun getQurantineSettings(qurReqModel:QurantineSettingReqModel) {
        try {
            val res = HomeRespository.getQurantineSettings(qurReqModel)

            var responce = res.body()
            try {
                if (responce != null) {
                    if (res.body()?.commonEntity?.isAuthourized.equals("Y")) {
                        if (res.body()?.logTimeSettings != null) {

                            if (res.body()?.logTimeSettings != null && res.body()?.quarantineDetails != null) {

                                var logTimeSettingList: List<LogTimeSetting> =
                                        res.body()?.logTimeSettings!!
                                var quarantineDetailsList: List<QuarantineDetail> =
                                        res.body()?.quarantineDetails!!
                                val logTimeSettingBox = ObjectBox.get().boxFor(LogTimeSetting::class.java)
                                val logTimeBox =  ObjectBox.get().boxFor(LogTime::class.java)
                                val quarantineDetailsBox = ObjectBox.get().boxFor(QuarantineDetail::class.java)
                                val qurantineAlarmTableBox = ObjectBox.get().boxFor(QurantineAlarmTable::class.java)

                                // Settings, log times and quarantine details are replaced
                                // wholesale. Only alarm rows whose Status equals "0"
                                // (case-insensitive) are deleted; rows with any other status stay.
                                logTimeSettingBox.removeAll()
                                logTimeBox.removeAll()
                                quarantineDetailsBox.removeAll()

                                var removeAllList = ObjectBox.get().boxFor(QurantineAlarmTable::class.java).query()
                                    .equal(QurantineAlarmTable_.Status, "0", QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                    .build().find()

                                for (i in removeAllList) {
                                    qurantineAlarmTableBox.remove(i)
                                }


                                //Log Time Settings
                                for (i in 0 until logTimeSettingList.size) {
                                    // hdId is the setting's position in this response, written as
                                    // a string. It is copied onto each child LogTime and later
                                    // onto alarm rows, and it links them back to their parent
                                    // setting.
                                    logTimeSettingList.get(i).hdId = i.toString()

                                    logTimeSettingBox.put(logTimeSettingList.get(i))
                                    for (j in 0 until logTimeSettingList.get(i).logTimeList.size) {
                                        logTimeSettingList.get(i).logTimeList.get(j).hdId = i.toString()
                                        logTimeBox.put(logTimeSettingList.get(i).logTimeList.get(j))
                                    }
                                }

                                //QuarantineDetails
                                for (i in 0 until quarantineDetailsList.size) {
                                    quarantineDetailsBox.put(quarantineDetailsList.get(i))
                                }

                                 // Dates arrive as "dd-MMM-yyyy", for example "05-Mar-2021". The
                                 // format uses the default locale for month names. Only the first
                                 // quarantine detail sets the range; an empty list throws here,
                                 // and the catch drops it after the tables were already cleared.
                                 val simpleDateFormat = SimpleDateFormat("dd-MMM-yyyy")
                                val dateStart: Date = simpleDateFormat.parse(quarantineDetailsList.get(0).temperatureFrom)
                                val dateEnd: Date = simpleDateFormat.parse(quarantineDetailsList.get(0).temperatureTo)
                                var startCalender = Calendar.getInstance()
                                var endCalender = Calendar.getInstance()
                                startCalender.time = dateStart
                                endCalender.time = dateEnd

                                // The range is inclusive at both ends. For example, 05-Mar to
                                // 07-Mar gives three passes. After each pass, startCalender moves
                                // forward one day.
                                while (startCalender <= endCalender) {

                                    for (i in 0 until logTimeSettingList.size) {

                                        //logtime calculation

                                        var notifyInterval: String = logTimeSettingList.get(i).notifyIntervalInMinutes
                                        var pushInterval: String = logTimeSettingList.get(i).pushNotificationInterval

                                        // Both intervals are minute counts held as strings. A
                                        // non-numeric value throws NumberFormatException, which
                                        // ends the whole rebuild through the outer catch.
                                        var Notification_pushInterval = pushInterval.toInt()


                                        var activefromcalender = Calendar.getInstance()
                                        var activetoCalender = Calendar.getInstance()
                                        activefromcalender.time =
                                            simpleDateFormat.parse(logTimeSettingList.get(i).activeFrom)
                                        activetoCalender.time =
                                            simpleDateFormat.parse(logTimeSettingList.get(i).activeTo)

                                        for (j in 0 until logTimeSettingList.get(i).logTimeList.size) {
                                            var formate24hr = SimpleDateFormat("HH:mm")
                                            var formate12hr = SimpleDateFormat("hh:mm aa")

                                            // Turns the current day back into "dd-MMM-yyyy" text.
                                            // It is then joined with the log time converted from
                                            // 24-hour "HH:mm" to "hh:mm aa" and parsed into a full
                                            // date and time.
                                            var dateformat = Utils.convertDate(startCalender.time.toString(),"EEE MMM dd HH:mm:ss zz yyyy","dd-MMM-yyyy")

                                            var Notification_CurrentTime = Utils.convertDate(dateformat +" "+ formate12hr.format(formate24hr.parse(logTimeSettingList.get(i).logTimeList.get(j).logTime)),"dd-MMM-yyyy hh:mm aa","dd-MMM-yyyy hh:mm aa")

                                            var sdf = SimpleDateFormat("dd-MMM-yyyy hh:mm aa")
                                            var d = sdf.parse(Notification_CurrentTime)
                                            var change_Notification_CurrentTime = Calendar.getInstance()

                                            change_Notification_CurrentTime.time = d
                                            var Notification_notifyInterval = notifyInterval.toInt()
                                            // Winds the clock back to one push interval before the
                                            // first alarm, because the loop below adds the
                                            // interval before each alarm. For example, with log
                                            // time 08:00, notify 30 and push 10, the start is
                                            // 07:20.
                                            change_Notification_CurrentTime.add(Calendar.MINUTE,-(Notification_notifyInterval + Notification_pushInterval))

                                            // Integer division. With notify 30 and push 10, the
                                            // count is 60/10 = 6, giving alarms at 07:30, 07:40,
                                            // 07:50, 08:00, 08:10 and 08:20. A push interval of 0
                                            // throws ArithmeticException, which the catch
                                            // swallows.
                                            var alarmCount =  (Notification_notifyInterval *2)/Notification_pushInterval

                                            // Alarms are made only for days inside the setting's
                                            // own activeFrom to activeTo range, both ends
                                            // inclusive. The window times above are still computed
                                            // for other days.
                                            if (startCalender >= activefromcalender && startCalender <= activetoCalender) {
                                                for (k in 0 until alarmCount) {

                                                    change_Notification_CurrentTime.add(Calendar.MINUTE,+Notification_pushInterval)

                                                    val qurantineAlarmTable = QurantineAlarmTable()
                                                    qurantineAlarmTable.activeFrom = quarantineDetailsList.get(0).temperatureFrom
                                                    qurantineAlarmTable.activeTo = quarantineDetailsList.get(0).temperatureTo
                                                    qurantineAlarmTable.alarmId =  logTimeSettingList.get(i).logTimeList.get(j).id
                                                    qurantineAlarmTable.hdId =  logTimeSettingList.get(i).logTimeList.get(j).hdId
                                                    qurantineAlarmTable.qurantineHdId = quarantineDetailsList.get(0).id
                                                    // Stored as Date.toString() text, which always uses
                                                    // English names. scheduleJob parses it back with the
                                                    // matching Locale.US pattern.
                                                    qurantineAlarmTable.logTime = change_Notification_CurrentTime.time.toString()
                                                    qurantineAlarmTable.logDate = Utils.convertDate(change_Notification_CurrentTime.time.toString(),"EEE MMM dd HH:mm:ss zz yyyy","dd-MMM-yyyy")
                                                    qurantineAlarmTable.status = "0"
                                                    qurantineAlarmTable.logInterval = notifyInterval
                                                    // Skips the insert if any row already has this exact
                                                    // logTime text. This stops overlapping windows from
                                                    // two log times, or surviving rows with another
                                                    // status, from creating duplicate alarms.
                                                    val checkAlarmIsSet = ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
                                                        .query()
                                                        .equal(QurantineAlarmTable_.LogTime,qurantineAlarmTable.logTime, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                                        .build()
                                                        .find()
                                                    if(checkAlarmIsSet.size <= 0)
                                                    {
                                                    qurantineAlarmTableBox.put(qurantineAlarmTable)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    startCalender.add(Calendar.DATE, 1)
                                }
                                // Cancels a PendingIntent for every row in the table, including
                                // the ones just inserted, before scheduling. The request codes are
                                // the indexes in this full list.
                                var cancelqurantineAlarmTableList = ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
                                if (cancelqurantineAlarmTableList != null) {
                                    if (!cancelqurantineAlarmTableList.all.isEmpty()) {
                                        cancelJob(cancelqurantineAlarmTableList.all)
                                    }
                                }

                                // Only rows with Status "0" are scheduled. Their positions in this
                                // filtered list become the new request codes.
                                var qurantineAlarmTableList = ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
                                    .query()
                                    .equal(QurantineAlarmTable_.Status, "0", QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                    .build()
                                    .find()

                                if(qurantineAlarmTableList.size > 0)
                                {
                                    try {
                                        scheduleJob(qurantineAlarmTableList)
                                    }
                                    catch (ex:Exception)
                                    {
                                        Log.e("CovidReminderService", "Scheduling temperature alarms failed", ex)
                                    }
                                }
                                Handler().postDelayed({
                                                      }, 10)
                            } else {
                                // Reached when logTimeSettings is present but quarantineDetails is
                                // null. The alarms are cancelled before removeAll, because
                                // cancelJob needs each row's alarmId and index.
                                val logTimeSettingBox =
                                    ObjectBox.get().boxFor(LogTimeSetting::class.java)
                                val logTimeBox = ObjectBox.get().boxFor(LogTime::class.java)
                                val quarantineDetailsBox =
                                    ObjectBox.get().boxFor(QuarantineDetail::class.java)
                                val qurantineAlarmTableBox = ObjectBox.get().boxFor(QurantineAlarmTable::class.java)

                                logTimeSettingBox.removeAll()
                                logTimeBox.removeAll()
                                quarantineDetailsBox.removeAll()
                                if (!qurantineAlarmTableBox.all.isEmpty()) {
                                    cancelJob(qurantineAlarmTableBox.all)
                                }
                                qurantineAlarmTableBox.removeAll()

                                Handler(Looper.getMainLooper()).postDelayed({
                                                          var cancelqurantineAlarmTableList = ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
                                                          if (cancelqurantineAlarmTableList != null) {
                                                              if (!cancelqurantineAlarmTableList.all.isEmpty()) {
                                                                  cancelJob(cancelqurantineAlarmTableList.all)
                                                              }
                                                          }
                                                      }, 10)
                            }
                        } else {
                            // Each of these throws lands in the inner catch below and is
                            // discarded, so the job still finishes without retrying.
                            throw Exception("Network Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }
                } else {
                    throw Exception("Network Error")
                }
            } catch (Ex: Exception) {
            }
        }
        catch (Ex:java.lang.Exception)
        {

        }
    }


    /**
     * Rebuilds the same Intent used by scheduleJob and cancels the broadcast PendingIntent at
     * request code i. PendingIntent matching ignores extras, so the cancel hits whatever alarm was
     * last registered at that index for AlarmReceiver, whichever row it came from.
     */
    fun cancelJob(cancelqurantineAlarmTableList: MutableList<QurantineAlarmTable>) {
        for (i in 0 until cancelqurantineAlarmTableList.size) {
            var notificationBroadcastIntent = Intent(this, AlarmReceiver::class.java)
            notificationBroadcastIntent.putExtra("notification_id", cancelqurantineAlarmTableList.get(i).alarmId.toInt())
            notificationBroadcastIntent.putExtra("msgTitle","Body Temperature Log")
            notificationBroadcastIntent.putExtra("msgType","Covid_19")
            notificationBroadcastIntent.putExtra("msgContent",cancelqurantineAlarmTableList.get(i).logTime)
            notificationBroadcastIntent.putExtra("DocType","Covid_19")
            notificationBroadcastIntent.putExtra("RefRowId",cancelqurantineAlarmTableList.get(i).hdId)
            var alaramManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            var intent = PendingIntent.getBroadcast(this, i, notificationBroadcastIntent, 0)
            alaramManager.cancel(intent)
        }
    }

    /**
     * Only list positions 0 through 490 (491 rows) are considered. A row whose logTime fails to
     * parse is logged and skipped, and a time not after now is not scheduled. FLAG_UPDATE_CURRENT
     * with request code i replaces the extras of an existing PendingIntent at that index. The
     * alarm call depends on the API level: set below KitKat, setExact up to Lollipop, and
     * setExactAndAllowWhileIdle from Marshmallow so the alarm can fire during Doze.
     */
    @Throws(ParseException::class)
    fun scheduleJob(qurantineAlarmTableList: MutableList<QurantineAlarmTable>) {
        var messageFile = StringBuilder()
        for (i in 0 until qurantineAlarmTableList.size) {
            if (i <= 490) {
                Log.e("iiii",qurantineAlarmTableList.get(i).logTime)
                var notificationBroadcastIntent = Intent(this, AlarmReceiver::class.java)
                notificationBroadcastIntent.putExtra("notification_id", qurantineAlarmTableList.get(i).alarmId.toInt())
                notificationBroadcastIntent.putExtra("msgTitle","Body Temperature Log")
                notificationBroadcastIntent.putExtra("msgType","Covid_19")
                notificationBroadcastIntent.putExtra("msgContent",qurantineAlarmTableList.get(i).logTime)
                notificationBroadcastIntent.putExtra("DocType","Covid_19")
                notificationBroadcastIntent.putExtra("RefRowId",qurantineAlarmTableList.get(i).hdId)
                var alaramManager =getSystemService(Context.ALARM_SERVICE) as AlarmManager

                // Set the calendar to the time of the event
                    val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss zz yyyy", Locale.US)
                    // Parses the Date.toString() text stored in getQurantineSettings, such as "Fri
                    // Mar 05 07:30:00 GMT 2021", back into a Date.
                    val d = try {
                        sdf.parse(qurantineAlarmTableList.get(i).logTime)
                    } catch (ex: ParseException) {
                        Log.e("CovidReminderService", "Unparseable log time", ex)
                        continue
                    }
                    var cal = Calendar.getInstance()
                    cal.time = d

                if (cal.after(Calendar.getInstance())) {
                    var intent = PendingIntent.getBroadcast(this, i, notificationBroadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        alaramManager.set(AlarmManager.RTC_WAKEUP, cal.timeInMillis, intent)
                    } else if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        alaramManager.setExact(
                            AlarmManager.RTC_WAKEUP,
                            cal.timeInMillis,
                            intent
                        )
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        alaramManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            cal.timeInMillis,
                            intent
                        )
                    }
                    // Records only the alarms actually registered. The collected text is written
                    // out in one go after the loop.
                    messageFile.append(
                        "Body temperature log ,Log time: " + qurantineAlarmTableList.get(
                            i
                        ).logTime + ", Hd Id: " + qurantineAlarmTableList.get(
                            i
                        ).hdId + "\n"
                    )
                }
            }
        }
       
       
        // Writes a header, the current time and the list of scheduled alarms through
        // Utils.appendLog, even when nothing was scheduled.
        Utils.appendLog("******TEMPERATURE REMINDER LIST FROM SCHEDULER********")
        Utils.appendLog("CURRENT TIME :"+Utils.getCurrentDateTimeInFormat())
        Utils.appendLog(messageFile.toString())

    }

}
