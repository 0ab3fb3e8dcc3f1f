/*
 * Finds alarm rows whose Status equals "0", ignoring case, and hands them to calendar.scheduleJob
 * in a coroutine on calendar.reminderScope. The query runs on whichever thread runs this Runnable,
 * but scheduling is launched asynchronously, so run() returns before any job is scheduled.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.view

import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable_

import io.objectbox.query.QueryBuilder

import kotlinx.coroutines.launch

internal class TemperatureCalendarSaveLatestSettingsRunnable(private val calendar : TemperatureCalendar): Runnable{
    override fun run() {
        val qurantineAlarmTable =
            ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
                .query()
                .equal(
                    QurantineAlarmTable_.Status,
                    "0",
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
                .build()
                .find()

        // An empty result launches no coroutine at all.
        if (qurantineAlarmTable.size > 0) {

            calendar.reminderScope.launch {
                try {
                    calendar.scheduleJob(qurantineAlarmTable)
                } catch (e: Exception) {
                    // Scheduling failures are ignored.
                }
            }

        }
    }
}
