/*
 * Tests the settings hub and what hangs off it under Robolectric: reminder alarms, calendar sync,
 * dark theme, language, logout, the support and crash mails, the share-log shortcut and the forced
 * update notice. Most tests open settings through openSettings, which marks the home tips as seen
 * and goes home then to settings. showSettings reopens settings alone after the phone is turned.
 * The store is not snapshotted here, so a test that inserts a row removes it again in a finally
 * block. phoneStorage and forgetEarlierTestsActivities reset state that the file provider and
 * AppCompat keep in static fields for the whole run, so these tests do not depend on what earlier
 * tests left there.
 */
package com.melnelio.rio.seafarerportalandroid.ui.settings

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider

import com.google.gson.JsonObject

import com.melnelio.rio.seafarerportalandroid.Phone
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.view.DashBoard
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.Reminder
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTime
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTimeSetting
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QuarantineDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.EticketEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.DownloadEntity
import com.melnelio.rio.seafarerportalandroid.ui.localization.view.activity.LocalizationActivity
import com.melnelio.rio.seafarerportalandroid.ui.login.view.activity.LoginActivity
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.ProfileFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SettingFragment
import com.melnelio.rio.seafarerportalandroid.ui.splash.SplashActivity
import com.melnelio.rio.seafarerportalandroid.utils.AlarmReceiver
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

import java.io.File
import java.lang.ref.WeakReference
import java.util.Calendar

/** From the launcher: the settings hub and its rows, app support, update dialog, crash log. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A fresh server handle per instance, with no snapshot of the store; tests clean up their own
     * inserted rows.
     */
    private val server = StandIn.start()
    private val app = RuntimeEnvironment.getApplication()

    /** Home (for a crew member who has seen the home screen's tips), then the header's name (the profile), then the profile's settings icon. */
    private fun openSettings() {
        // Both tip keys are stored as the string "true" before home opens.
        for (tip in listOf("showCaseProfile", "showCaseMenuExpand")) Utils.putvaluetosp(app, app, tip, "true")
        Phone.home()
        showSettings()
    }

    private fun showSettings() {
        Phone.click("Erik Hansen")
        StandIn.await { Phone.fragment() is ProfileFragment }
        // The settings icon is looked up on the activity, not inside the profile fragment's view.
        Phone.screen.findViewById<View>(R.id.ivSetting).performClick()
        // "Log out" is one of the settings rows, so seeing it means the rows are drawn, not just
        // the fragment attached.
        StandIn.await { Phone.fragment() is SettingFragment && Phone.find("Log out") != null }
    }

    /** The mail the activity handed to the chooser it started. */
    private fun chosenMail(activity: Activity): Intent =
        generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
            .getParcelableExtra(Intent.EXTRA_INTENT)!!

    /**
     * Storage as on a phone, where the public Documents folder lies inside external storage (under
     * Robolectric they are apart); the file provider keeps the roots it saw first for the whole run.
     */
    private fun phoneStorage() {
        // The new external storage root is the parent of the public Documents folder, so the logs
        // under Documents lie inside it; the reflection below empties FileProvider's static cache
        // so it reads the roots again.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).parentFile!!.toPath())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Robolectric never destroys the activities earlier tests left; a new night mode is applied to this test's alone. */
    private fun forgetEarlierTestsActivities() {
        // AppCompat's static set of weak references to every live delegate; setting a night mode
        // reaches each activity in it.
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableSet<*>
        // The delegate's mHost field holds the activity or dialog it serves.
        val host = Class.forName("androidx.appcompat.app.AppCompatDelegateImpl").getDeclaredField("mHost").apply { isAccessible = true }
        // Drops each entry whose activity is not from this test's application, and also cleared
        // references and hosts that are not activities, since for these the left side is null.
        delegates.removeAll { ((it as WeakReference<*>).get()?.let { delegate -> host.get(delegate) } as? Activity)?.application !== app }
    }

    /**
     * Documents, then the app's folder name, then logs: where the log files are written and read.
     */
    private val logs get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), app.getString(R.string.folder_name) + "/logs")

    /** The messages of the reminder alarms set (temperature logs aside), with the hour and minute each goes off. */
    private fun reminderAlarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .map { shadowOf(it.operation).savedIntent to Calendar.getInstance().apply { timeInMillis = it.triggerAtMs } }
        .filter { (intent, _) -> intent.component?.className == AlarmReceiver::class.java.name && intent.getStringExtra("msgType") != "Covid_19" }
        .map { (intent, at) -> intent.getStringExtra("msgContent")!! to "${at.get(Calendar.HOUR_OF_DAY)}:${at.get(Calendar.MINUTE)}" }

    @Test
    fun reminderSettingsShowTheServersSettingsAndSaveSetsTheirAlarmsAtTheChosenTime() = StandIn.alarmsAhead {
        // Two starts: each reminder of the server keeps one alarm with its own message.
        Phone.home()
        // Reminders fetched from the server are kept in this ObjectBox box; a non-zero count shows
        // the fetch is done.
        val stored = ObjectBox.get().boxFor(Reminder::class.java)
        StandIn.await { stored.count() > 0 }
        val reminders = stored.all.map { it.MessageContent }
        Phone.launch()
        Phone.pass(4)
        Phone.awaitScreen(DashBoard::class.java, "Erik Hansen")
        // Comparing the sorted message lists means each reminder has exactly one alarm: a
        // duplicate or a missing one fails.
        StandIn.await { reminderAlarms().map { it.first }.sorted() == reminders.sorted() }
        // A ticket booked since moves the later reminders down the server's list.
        val ticket = JsonObject().apply {
            // The ticket is for the same employee id as the signed-in crew member.
            for ((key, value) in listOf("EmpId" to "1001", "Id" to "9109", "RequestNumber" to "TR-2027-009", "DepartureDate" to StandIn.day(150))) addProperty(key, value)
        }
        server.store().insert("travel_tickets", ticket)
        // The ticket row is deleted in finally, so a failing save still leaves the store as
        // seeded.
        try {
            showSettings()
            saveRemindersWithPlanOff()
        } finally {
            server.store().delete("travel_tickets", "Id", "9109")
        }
        // Expected after saving: every earlier reminder except the one starting with the
        // assignment text, plus the new ticket's reminder, each at 7:45.
        val kept = reminders.filterNot { it.startsWith("Assignment on MV Northern Star") }
        val expected = kept + "E-ticket TR-2027-009: Your flight leaves soon. Check your e-ticket."
        // The hour and minute come from Calendar fields without zero padding, so 7 and 45 read
        // "7:45".
        assertEquals(expected.sorted().map { it to "7:45" }, reminderAlarms().sortedBy { it.first })

        // Back and in again: the switched-off reminder stays off on this device.
        Phone.screen.findViewById<View>(R.id.back_btn).performClick()
        StandIn.await { Phone.fragment() is SettingFragment }
        Phone.click("Notification settings")
        StandIn.await { Phone.fragment() is NotificationSettingFragment && Phone.find("Plan expiry") != null }
        // The switch read back from this device shows the off state was kept.
        assertFalse(Phone.screen.findViewById<CompoundButton>(R.id.toggle_PlanExpire).isChecked)
        assertEquals("7:45", Phone.screen.findViewById<android.widget.EditText>(R.id.etNotifyMe).text.toString())
        // The ticket since cancelled shortens the server's list: saved again, no alarm stays at its old end.
        Phone.click("Save")
        // The ticket was deleted in the finally block, so saving again must leave only the kept
        // reminders, with the ticket's alarm gone.
        StandIn.await { reminderAlarms().sortedBy { it.first } == kept.sorted().map { it to "7:45" } }
    }

    /** The notification settings: the plan reminder switched off, the time set to 7:45, saved. */
    private fun saveRemindersWithPlanOff() {
        Phone.click("Notification settings")
        StandIn.await { Phone.fragment() is NotificationSettingFragment && Phone.find("Plan expiry") != null }
        val plan = Phone.screen.findViewById<CompoundButton>(R.id.toggle_PlanExpire)
        // Both switches start on, so the click below has a known effect.
        assertTrue(plan.isChecked && Phone.screen.findViewById<CompoundButton>(R.id.toggle_DocumentExpire).isChecked)
        plan.performClick()
        assertFalse(plan.isChecked)

        Phone.screen.findViewById<View>(R.id.etNotifyMe).performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // Hour and minute in 24-hour form.
        picker.updateTime(7, 45)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Phone.click("Save")
        // The success message shows only after the save finishes, so the alarms are set by the
        // time this returns.
        StandIn.await { Phone.find(app.getString(R.string.reminder_added_succ)) != null }
    }

    @Test
    fun calendarSyncSwitchesOnAndOffTheOffRemovesTheCalendarsEventsAndPrivacyPolicyIsHidden() {
        // Calendar permissions are granted so the toggle acts without asking.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        openSettings()
        // The privacy policy row is not shown in settings.
        assertNull(Phone.find(app.getString(R.string.privacy_policy)))
        val toggle = Phone.screen.findViewById<CompoundButton>(R.id.toggleEvent)
        assertFalse(toggle.isChecked)
        toggle.performClick()
        assertTrue(toggle.isChecked)
        // The switch state is kept in shared preferences as the string "true" or "false".
        assertEquals("true", Utils.getvaluefromsp(app, app, "calendar_event_status"))

        val events = Uri.parse("content://com.android.calendar/events")
        // Any query on the events Uri now returns one row with id 41.
        shadowOf(app.contentResolver).setCursor(events, RoboCursor().apply {
            setColumnNames(listOf("_id"))
            setResults(arrayOf(arrayOf<Any>(41L)))
        })
        toggle.performClick()
        assertFalse(toggle.isChecked)
        assertEquals("false", Utils.getvaluefromsp(app, app, "calendar_event_status"))
        // Switching off deletes each event the query returned: id 41 becomes events/41, and that
        // is the only Uri deleted.
        assertEquals(listOf(Uri.parse("content://com.android.calendar/events/41")), shadowOf(app.contentResolver).deletedUris)
    }

    @Test
    fun darkThemeIsStoredAndTheAppRestartsInNightMode() {
        // The phone is in dark mode; the app follows it until the crew member picks dark for the app itself.
        RuntimeEnvironment.setQualifiers("+night")
        // The default night mode is static and lasts for the whole run, so it is put back in
        // finally.
        val before = AppCompatDelegate.getDefaultNightMode()
        try {
            openSettings()
            // The phone turned with the question up makes it again; the user asks once more.
            Phone.screen.findViewById<View>(R.id.toggleTheme).performClick()
            StandIn.await { Phone.find("Tap OK to relaunch app with Dark mode") != null }
            // Turning recreates the activity, so settings is opened again before the toggle is
            // tapped a second time.
            Phone.turn()
            showSettings()
            Phone.screen.findViewById<View>(R.id.toggleTheme).performClick()
            StandIn.await { Phone.find("Tap OK to relaunch app with Dark mode") != null }
            // Pruned just before OK, so the night mode set by OK recreates only this test's
            // activities.
            forgetEarlierTestsActivities()
            Phone.click("OK")
            assertEquals("true", Utils.getvaluefromsp(app, app, "darkTheme"))
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            // OK finishes the current screen; the app starts again at the splash screen.
            assertTrue(Phone.screen.isFinishing)
            Phone.awaitScreen(SplashActivity::class.java)
            // The restarted app draws dark: its theme's background follows the night mode.
            val background = android.util.TypedValue().also { Phone.screen.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }
            // A luminance under 0.1 means a near-black background; the hex value goes in the
            // failure message.
            assertTrue("background in night mode: #" + Integer.toHexString(background.data), android.graphics.Color.luminance(background.data) < 0.1f)
        } finally {
            AppCompatDelegate.setDefaultNightMode(before)
        }
    }

    @Test
    fun hindiChosenOnTheLanguageScreenRestartsHomeInHindi() {
        openSettings()
        Phone.click("Language")
        Phone.awaitScreen(LocalizationActivity::class.java, "Hindi")
        Phone.click("Hindi")
        // The choice is stored as the code "hi" right away, before home restarts.
        assertEquals("hi", Utils.getvaluefromsp(app, app, "LangCode"))
        // Home is waited for with a Hindi text, and the English "Plans" must be gone.
        Phone.awaitScreen(DashBoard::class.java, "योजनाएँ")
        assertNull(Phone.find("Plans"))
    }

    @Test
    fun logoutEndsTheSessionOnTheServerAndTheDeviceAndTheAppStartsAtSignIn() {
        openSettings()
        val device = Utils.getvaluefromsp(app, app, "devid")
        // The device is registered on the server before logout, so its removal below is caused by
        // logging out.
        assertNotNull(server.store().first("devices", "DeviceId", device))
        // The phone turned with the question up makes it again; the user asks once more.
        Phone.click("Log out")
        Phone.turn()
        showSettings()
        Phone.click("Log out")
        Phone.click("Yes")
        Phone.awaitScreen(LoginActivity::class.java, "Sign in")

        assertNull(server.store().first("devices", "DeviceId", device))
        // Each key reads back as an empty string; the key is the failure message.
        for (key in listOf("empid", "devid", "uname", "rank", "doadate", "propic")) assertEquals(key, "", Utils.getvaluefromsp(app, app, key))
        for (box in listOf(DownloadEntity::class.java, EticketEntity::class.java, QurantineAlarmTable::class.java,
                LogTimeSetting::class.java, LogTime::class.java, QuarantineDetail::class.java)) {
            // Every listed box is emptied; the class name is the failure message.
            assertEquals(box.simpleName, 0L, ObjectBox.get().boxFor(box).count())
        }
        // A fresh launch after logout must stop at sign-in, not go home.
        Phone.launch()
        Phone.pass(4)
        Phone.awaitScreen(LoginActivity::class.java, "Sign in")
    }

    @Test
    fun appSupportMailsTheLogFilesToSupport() {
        phoneStorage()
        Utils.appendLog("Reminder alarms set")
        Phone.launch()
        Phone.pass(4)
        Phone.awaitScreen(LoginActivity::class.java, "Sign in")
        Phone.click(app.getString(R.string.login_contact_app_support))
        val mail = chosenMail(Phone.screen)
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertEquals(listOf(app.getString(R.string.support_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // Compared by the last path segment of each Uri against the folder's file names, both
        // sorted, so the order of attachments does not matter.
        val attached = mail.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.map { it.lastPathSegment }
        assertEquals(logs.listFiles()!!.map { it.name }.sorted(), attached.sorted())
    }

    @Test
    fun theShareLogShortcutOpensTheLogMail() {
        phoneStorage()
        Utils.appendLog("shared from the shortcut")
        Phone.launch()
        // single() fails unless exactly one dynamic shortcut was registered at launch.
        val shortcut = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single()
        assertEquals("Share log", shortcut.shortLabel)
        // Starts the activity the shortcut's intent names, with that same intent, as the launcher
        // would.
        val share = Robolectric.buildActivity(Class.forName(shortcut.intent!!.component!!.className) as Class<out Activity>,
            shortcut.intent).setup().get()
        val mail = chosenMail(share)
        assertEquals(listOf(app.getString(R.string.support_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // Every file in the logs folder is attached: the counts must match.
        assertEquals(logs.listFiles()!!.size, mail.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.size)
        // The share activity finishes itself once the mail chooser is started.
        assertTrue(share.isFinishing)
    }

    @Test
    fun aForcedUpdateOffersOnlyTheStoreLink() {
        val release = JsonObject().apply {
            // NotifyStatus "F" marks the release whose notice offers no cancel.
            for ((key, value) in listOf("Device_Type" to "ANDROID", "Version" to "1.0.2", "NotifyStatus" to "F", "Title" to "Seafarer Portal 1.0.2",
                    "ReleaseNotes" to "<p>Faster sign-in.</p>", "AppStoreURL" to "market://details?id=seafarer.portal")) addProperty(key, value)
        }
        server.store().insert("app_versions", release)
        try {
            for (tip in listOf("showCaseProfile", "showCaseMenuExpand")) Utils.putvaluetosp(app, app, tip, "true")
            Phone.home()
            StandIn.await { Phone.find("Seafarer Portal 1.0.2") != null }
            // The phone turned with the notice up shows it again.
            Phone.turn()
            StandIn.await { Phone.find("Seafarer Portal 1.0.2") != null }
            // A forced update shows no cancel button, so the notice can only lead to the store.
            assertNull(Phone.find(app.getString(R.string.cancel)))
            Phone.click(app.getString(R.string.dialog_update))
            val store = shadowOf(Phone.screen).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to "market://details?id=seafarer.portal", store.action to store.dataString)
        } finally {
            // Removed as the same object that was inserted, under the store's lock.
            synchronized(server.store()) { server.store().table("app_versions").remove(release) }
        }
    }

    @Test
    fun anUncaughtExceptionIsLoggedAndOfferedAsACrashMail() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val splash = Phone.launch()
        // The thread throws with no handler of its own; join waits until the uncaught-exception
        // handling is done before the log is read.
        Thread { throw IllegalStateException("gangway sensor lost") }.apply { start(); join() }
        // The log holds the exception's class name and message.
        assertTrue(logs.listFiles()!!.any { it.readText().contains("java.lang.IllegalStateException: gangway sensor lost") })
        // The crash mail is started from the splash screen that was showing when the thread
        // failed.
        val mail = chosenMail(splash)
        assertEquals(listOf("crash-reports@company.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("gangway sensor lost"))
    }
}
