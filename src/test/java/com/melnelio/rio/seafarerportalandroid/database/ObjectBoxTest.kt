/*
 * Checks that the ObjectBox store opened by the app's application keeps entities and answers
 * queries on them. The first test replaces the FeatureEntity box's contents and looks one entity
 * up by its code. The second stores two LogTimeSettings and their LogTimes in separate boxes. The
 * only link between them is a shared hdId string, so the test reads each setting's log times back
 * by querying on that value.
 */
package com.melnelio.rio.seafarerportalandroid.database

import com.melnelio.rio.seafarerportalandroid.base.MyApplication
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTime
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTimeSetting
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTime_

import io.objectbox.query.QueryBuilder.StringOrder

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The store that MyApplication opens at start (MyObjectBox's model) keeps what the app puts in it. */
@RunWith(RobolectricTestRunner::class)
class ObjectBoxTest {

    @Test
    fun appStartsWithTheStoreAndFeaturesAreFoundByCode() {
        // ObjectBox.get() is only usable once MyApplication has run at start, so this is checked
        // first.
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)

        // As DashBoardViewModel caches the server's feature list and the screens look a code up.
        val featureBox = ObjectBox.get().boxFor(FeatureEntity::class.java)
        // The box is emptied first, so the count of 2 below holds whatever an earlier run or the
        // app's start left in it.
        featureBox.removeAll()
        featureBox.put(listOf(FeatureEntity("SF_PROPOSE_DATE_ENABLE", "7", "Y"), FeatureEntity("SF_TRNREQ_CLK_DIS", "8", "N")))

        // The match ignores case and is on the code alone. Of the two entities put, only the one
        // with that code comes back.
        val found = featureBox.query().equal(FeatureEntity_.Code, "SF_TRNREQ_CLK_DIS", StringOrder.CASE_INSENSITIVE)
            .build().find()
        assertEquals(listOf(FeatureEntity("SF_TRNREQ_CLK_DIS", "8", "N")), found)
        assertEquals(2, featureBox.count())
    }

    @Test
    fun logTimeSettingKeepsItsLogTimes() {
        // As CovidReminderService stores the settings: each one and its log times under one hdId.
        val settings = listOf(
            LogTimeSetting(activeFrom = "01-Mar-2024", activeTo = "10-Mar-2024", notifyIntervalInMinutes = "15",
                logTimeList = listOf(LogTime(id = "11", logTime = "08:00"), LogTime(id = "12", logTime = "20:00"))),
            LogTimeSetting(activeFrom = "11-Mar-2024", activeTo = "20-Mar-2024", notifyIntervalInMinutes = "30",
                logTimeList = listOf(LogTime(id = "13", logTime = "12:00")))
        )
        val settingBox = ObjectBox.get().boxFor(LogTimeSetting::class.java)
        val logTimeBox = ObjectBox.get().boxFor(LogTime::class.java)
        // The setting's index becomes its hdId. Setting 0 gets "0" with log times 11 and 12, and
        // setting 1 gets "1" with 13. Each log time is put on its own, not through its setting.
        for (i in settings.indices) {
            settings[i].hdId = i.toString()
            settingBox.put(settings[i])
            for (logTime in settings[i].logTimeList) {
                logTime.hdId = i.toString()
                logTimeBox.put(logTime)
            }
        }

        // The assertions expect the settings back in the order they were put.
        val stored = settingBox.all
        assertEquals(listOf("15", "30"), stored.map { it.notifyIntervalInMinutes })
        assertEquals("10-Mar-2024", stored[0].activeTo)
        // Each stored setting's hdId selects its log times. "0" gives 11 and 12, and "1" gives 13,
        // so this only passes if the stored settings kept their hdId.
        val times = stored.map { setting ->
            logTimeBox.query().equal(LogTime_.HdId, setting.hdId, StringOrder.CASE_INSENSITIVE).build().find()
                .map { it.id to it.logTime }
        }
        assertEquals(listOf(listOf("11" to "08:00", "12" to "20:00"), listOf("13" to "12:00")), times)
    }
}
