/*
 * Reacts to each quarantine-setting result according to its transaction status, either passing it
 * to TemperatureCalendar.saveLatestSettings or wiping the locally stored log settings. Status Y
 * saves only while calendar.lastTempSettingsFetchedTime is empty, and status E saves every time.
 * Status D clears the stored fetch time, cancels the alarms that existed before the wipe, empties
 * four ObjectBox boxes and reloads the current month. A null result or any other status does
 * nothing.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.view

import android.os.Handler

import androidx.lifecycle.Observer

import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTime
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTimeSetting
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QuarantineDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingResModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.util.Calendar

internal class TemperatureCalendarLogSettingsObserver(private val calendar: TemperatureCalendar):
    Observer<QurantineSettingResModel?>{
    override fun onChanged(t: QurantineSettingResModel?) {
        t?.let {

            if (it.commonEntity.transactionStatus.equals("Y") && calendar.lastTempSettingsFetchedTime == "") {
                calendar.saveLatestSettings(it)

            } else if (it.commonEntity.transactionStatus.equals("E")) {
                calendar.saveLatestSettings(it)

            } else if(it.commonEntity.transactionStatus.equals("D")){
                // Clear the last fetched setting time.
                Utils.putvaluetosp(
                    calendar.context!!,
                    calendar.context!!,
                    "lastTempSettingsFetchedTime",
                    ""
                )

                // Cancel any scheduled alarm jobs.
                val alarmRows = ObjectBox.get().boxFor(QurantineAlarmTable::class.java).all
                // The alarm rows were read before the boxes are wiped below, and this cancel runs
                // 10 ms later on the Handler using that earlier snapshot, so it still sees rows
                // that removeAll has since deleted.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        val qurantineAlarmTable = ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
                        qurantineAlarmTable?.let{
                            // Nothing is cancelled when the alarm box held no rows before the wipe.
                            if(alarmRows.isNotEmpty()){
                                calendar.cancelJob(alarmRows)
                            }
                        }
                    }
                }, 10)

                // Remove all stored updated Temperature Log Settings.
                val logTimeSettingBoxTemp = ObjectBox.get().boxFor(LogTimeSetting::class.java)
                val logTimeBoxTemp = ObjectBox.get().boxFor(LogTime::class.java)
                val quarantineDetailBoxTemp =
                    ObjectBox.get().boxFor(QuarantineDetail::class.java)
                val qurantineAlarmTableBoxTemp =
                    ObjectBox.get().boxFor(QurantineAlarmTable::class.java)

                // Each removeAll empties its whole box, not only the rows linked to the current
                // settings.
                logTimeSettingBoxTemp.removeAll()
                logTimeBoxTemp.removeAll()
                quarantineDetailBoxTemp.removeAll()
                qurantineAlarmTableBoxTemp.removeAll()

                val c = Calendar.getInstance()
                val year = c.get(Calendar.YEAR)
                val month = c.get(Calendar.MONTH) // Note: zero based!

                // The month passed is today's zero-based month with the current year, so a day in
                // March passes 2.
                calendar.setTemperatureDetailsForTheMonth(month, year)
            }
        }
    }
}
