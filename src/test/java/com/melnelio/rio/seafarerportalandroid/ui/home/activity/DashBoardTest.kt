package com.melnelio.rio.seafarerportalandroid.ui.home.activity

import android.app.AlarmManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.melnelio.rio.seafarerportalandroid.Phone
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.Reminder
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.view.BenificiaryBaseFragv1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view.OldMy_travel
import com.melnelio.rio.seafarerportalandroid.ui.chat.view.ChatDetailsActivity
import com.melnelio.rio.seafarerportalandroid.ui.covid.view.TemperatureDetailFragment
import com.melnelio.rio.seafarerportalandroid.ui.feedback.view.FeedBackMainFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.view.DashBoard
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view.AddAllotment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view.AllotmentList
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.view.BenificiaryBaseFrag
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.view.ExpenseClaims
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.view.Home
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view.EtiicketMainFrag
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view.My_travel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.Featured
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.FeaturedDetails
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.view.Payslip
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.view.PlanFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.view.TemperatureCalendar
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.view.MTCCourseCalendarDetailsFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DoaUpdateFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DocumentCategoryFragment
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.view.fragment.QueriesFeedbackFragment
import com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingFragment
import com.melnelio.rio.seafarerportalandroid.utils.AlarmReceiver
import com.melnelio.rio.seafarerportalandroid.utils.AlarmService
import com.melnelio.rio.seafarerportalandroid.utils.FcmService

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The dashboard's routes from outside: a push or a local reminder posts a notification,
 * and its tap brings DashBoard up on the screen its msg_type names, both when DashBoard starts
 * afresh and when it is already running.
 */
@RunWith(RobolectricTestRunner::class)
class DashBoardTest {
    private val server = StandIn.start()
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(NotificationManager::class.java)

    /** The intent the tap on the only notification shown starts. */
    private fun tapIntent(): Intent = shadowOf(shadowOf(notifications).allNotifications.single().contentIntent).savedIntent

    private fun push(msgType: String, refId: String): Intent {
        notifications.cancelAll()
        Robolectric.setupService(FcmService::class.java).onMessageReceived(RemoteMessage.Builder("device")
            .addData("msg_type", msgType).addData("body", "About $msgType").addData("ref_id", refId).build())
        return tapIntent()
    }

    /** Waits until the screen of the class is the one DashBoard shows, with its view up. */
    private fun awaitShown(screen: Class<*>) = runCatching { StandIn.await { screen.isInstance(Phone.fragment()) && Phone.fragment()!!.view != null } }
        .getOrElse { throw AssertionError("${screen.simpleName} not shown but ${Phone.fragment()} of ${Phone.screen}", it) }

    @Test
    fun aPushOpensTheScreenItsMsgTypeNamesFromAStartAndWhileRunning() {
        val routes = listOf(
            "TRNREQ" to "7301" to MTCCourseCalendarDetailsFragment::class.java, "DOWNLOADS" to "" to My_travel::class.java,
            "VISA" to "" to My_travel::class.java, "TRAVEL" to "8101" to DocumentCategoryFragment::class.java,
            "OTHERS" to "" to DocumentCategoryFragment::class.java, "LICENCE" to "8102" to DocumentCategoryFragment::class.java,
            "MEDICAL" to "8103" to DocumentCategoryFragment::class.java, "COURSE" to "8104" to DocumentCategoryFragment::class.java,
            "NEWS" to "7001" to FeaturedDetails::class.java, "NEWS" to "" to Featured::class.java,
            "PAYSLIP" to "3101" to Payslip::class.java, "PAYSLIP REMARKS" to "3101" to Payslip::class.java,
            "COU" to "" to FeedBackMainFragment::class.java, "TOU" to "" to FeedBackMainFragment::class.java,
            "SEA" to "" to FeedBackMainFragment::class.java, "GEN" to "" to FeedBackMainFragment::class.java,
            "SHOREFEEDBACK" to "" to FeedBackMainFragment::class.java,
            "DOA" to "" to DoaUpdateFragment::class.java, "DOCUMENTS" to "" to Home::class.java,
            "PLAN" to "" to PlanFragment::class.java, "COVID" to "" to TemperatureCalendar::class.java,
            "BankAccounts" to "" to BenificiaryBaseFrag::class.java, "TRAININGS" to "" to TrainingFragment::class.java,
            "ALLOTMENT" to "4101" to AddAllotment::class.java, "ALLOTMENT" to "" to AllotmentList::class.java,
            "EXPENSE" to "4301" to ExpenseClaims::class.java, "QUERIES" to "9101" to QueriesFeedbackFragment::class.java)
        Phone.home()
        val broken = routes.filter { (push, screen) ->
            runCatching {
                val tap = push(push.first, push.second)
                Phone.open(tap)
                awaitShown(screen)
                val shown = Phone.fragment()
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(Phone.screen, tap)
                StandIn.await { Phone.fragment() !== shown }
                awaitShown(screen)
            }.onFailure { println("route $push: $it"); it.printStackTrace(System.out) }.isFailure
        }
        assertEquals(listOf<Any>(), broken)

        // An existing allotment's push opens it filled in, its currency named.
        Phone.open(push("ALLOTMENT", "4001"))
        awaitShown(AddAllotment::class.java)
        StandIn.await { Phone.screen.findViewById<TextView>(R.id.currencyspinner).text.toString() == "Norwegian Krone" }

        // A chat push opens the conversation it names.
        Phone.open(push("CHAT", "8101"))
        val chat = generateSequence { shadowOf(Phone.screen).nextStartedActivity }.first { it.component?.className == ChatDetailsActivity::class.java.name }
        assertEquals("8101", chat.getStringExtra("chatId"))
    }

    /** Fires the alarm as Android does: AlarmReceiver, then the AlarmService it starts; the tap's intent. */
    private fun fire(alarm: Intent): Intent {
        notifications.cancelAll()
        AlarmReceiver().onReceive(app, alarm)
        Robolectric.buildService(AlarmService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        return tapIntent()
    }

    @Test
    fun remindersOfTheServerAreAlarmsWhoseNotificationOpensTheirScreen() = StandIn.alarmsAhead {
        Phone.home()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val tickets = server.store().where("travel_tickets", "EmpId", "1001").map { it["Id"].asString }
        fun ticketAlarms() = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent }.filter { it.getStringExtra("msgType") == "ETICKET" }
        StandIn.await { ticketAlarms().map { it.getStringExtra("RefRowId") }.sorted() == tickets.sorted() }

        // An e-ticket's reminder goes off: it tells of the flight and opens the e-ticket.
        val ticket = ticketAlarms().first()
        val reminder = ObjectBox.get().boxFor(Reminder::class.java).all.single { it.Code == "ETICKET" && it.RefRowId == ticket.getStringExtra("RefRowId") }
        Phone.open(fire(ticket))
        assertEquals(reminder.MessageContent, shadowOf(shadowOf(notifications).allNotifications.single()).contentText)
        awaitShown(EtiicketMainFrag::class.java)

        // A quarantine temperature reminder opens the temperature log.
        val temperature = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent }.first { it.getStringExtra("msgType") == "Covid_19" }
        Phone.open(fire(temperature))
        assertTrue(shadowOf(shadowOf(notifications).allNotifications.single()).contentText.startsWith("It’s time to log your body temperature"))
        awaitShown(TemperatureDetailFragment::class.java)

        // Restarted by the system after its process was killed, the service gets no intent and posts nothing.
        notifications.cancelAll()
        val service = Robolectric.buildService(AlarmService::class.java).create().get()
        Service::class.java.getMethod("onStartCommand", Intent::class.java, Int::class.java, Int::class.java).invoke(service, null, 0, 2)
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }

    @Test
    fun theStartUpSyncReplacesStoredFlagsAndShowsEachModulesUnreadCount() {
        ObjectBox.get().boxFor(FeatureEntity::class.java).put(FeatureEntity("SF_PAY_MEN_DIS", "99", "Left from an earlier sign-in"))
        Phone.home()
        StandIn.await { Phone.find("Payslips") != null }
        assertEquals(server.store().where("features", "EmpId", "1001").map { it["Code"].asString }.toSet(),
            ObjectBox.get().boxFor(FeatureEntity::class.java).all.map { it.Code }.toSet())
        // Back on the home screen, the bell's badge counts the crew member's unread notifications.
        Phone.screen.findViewById<android.view.View>(R.id.notification).performClick()
        Phone.screen.onBackPressed()
        val unread = server.store().where("notifications", "EmpId", "1001").count { it["MSG_READ_STATUS"].asString == "N" }
        val badge = Phone.screen.findViewById<android.widget.TextView>(R.id.badge)
        runCatching { StandIn.await { badge.text == unread.toString() } }
        assertEquals(unread.toString(), badge.text.toString())
        // Each count starts afresh: the Queries and Feedback tile shows its one unread notice.
        val queries = Phone.scrollTo("Queries and Feedback")!!.parent as View
        assertEquals("1", queries.findViewById<TextView>(R.id.badge).text.toString())
    }

    /**
     * The daily refresh of the reminders and the quarantine settings is pending with the host after
     * sign-in, the network required; when a day on the host runs it, the server's changes become alarms.
     * Each temperature log time still to come has one alarm, through sign-in, a run, a new start and
     * the quarantine's end, and the temperature alarms never touch the other reminders.
     */
    @Test
    fun theDailyRefreshIsPendingWithTheHostAndItsRunSetsTheServersChangesAsAlarms() = StandIn.alarmsAhead {
        Phone.home()
        val work = WorkManagerImpl.getInstance(app)
        val specs = work.workDatabase.workSpecDao()
        // WorkManager's database is not for the main thread.
        fun <T> offMain(read: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(read)).get()
        val jobs = app.getSystemService(JobScheduler::class.java).allPendingJobs
        val (covid, remindersWork) = listOf("CovidWorkManager", "NotificationWorkManager").map { name ->
            val spec = offMain { specs.getWorkSpec(work.getWorkInfosForUniqueWork(name).get().single().id.toString()) }
            assertEquals(TimeUnit.DAYS.toMillis(1), spec.intervalDuration)
            assertTrue(name, jobs.any { it.extras.getString("EXTRA_WORK_SPEC_ID") == spec.id && it.networkType == JobInfo.NETWORK_TYPE_ANY })
            spec
        }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        fun messages() = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.getStringExtra("msgContent") }
        fun minutes(at: Long) = Calendar.getInstance().apply { timeInMillis = at }.let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        fun at2330() = alarms.scheduledAlarms.count { minutes(it.triggerAtMs) == 23 * 60 + 30 }
        fun isTemperature(alarm: ShadowAlarmManager.ScheduledAlarm) = shadowOf(alarm.operation).savedIntent.getStringExtra("msgType") == "Covid_19"
        fun temperature() = alarms.scheduledAlarms.filter { isTemperature(it) }.map { it.triggerAtMs }
        fun others() = alarms.scheduledAlarms.filterNot { isTemperature(it) }.map { shadowOf(it.operation).savedIntent.getStringExtra("msgContent") to it.triggerAtMs }.toSet()
        val rows = ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
        // Every stored temperature row still to come has its own alarm, and no other is left.
        fun eachRowOnce() {
            val now = System.currentTimeMillis()
            val times = rows.all.map { SimpleDateFormat("EEE MMM dd HH:mm:ss zz yyyy").parse(it.logTime).time }
            assertEquals(times.filter { it > now }.sorted(), temperature().filter { it > now }.sorted())
        }
        fun around1400() = temperature().count { minutes(it) in 13 * 60 + 30..14 * 60 + 15 }
        val licence = "GMDSS licence: Your document is about to expire. Please renew it."
        StandIn.await {
            Phone.pass(1)
            messages().contains("Passport: Your document is about to expire. Please renew it.") && temperature().isNotEmpty()
        }
        assertTrue(licence !in messages() && at2330() == 0 && around1400() > 0)
        eachRowOnce()

        // The office adds a licence and a late temperature log time, and drops the one at 14:00.
        val store = server.store()
        val quarantine = store.first("quarantines", "EmpId", "1001")!!
        val modified = quarantine["ModifiedOn"].asString
        val logTimes = store.table("log_times").deepCopy()
        store.insert("reminder_dates", JsonObject().apply {
            for ((key, value) in listOf("EmpId" to "1001", "Id" to "8109", "Code" to "DOC", "DocType" to "LICENCE", "Name" to "GMDSS licence", "Date" to StandIn.day(150))) addProperty(key, value)
        })
        store.insert("log_times", JsonObject().apply { addProperty("HdId", "602"); addProperty("Id", "629"); addProperty("LogTime", "23:30") })
        store.delete("log_times", "Id", "622")
        quarantine.addProperty("ModifiedOn", StandIn.day(0) + " 09:00:00")
        // The last row a run stores: the late log time's last reminder on the quarantine's last day.
        fun storedToTheEnd() = rows.all.any { it.logDate == quarantine["TemperatureTo"].asString && "23:45:00" in it.logTime }
        // A day on, the host runs a work (SystemJobService hands its id to WorkManager). The main
        // thread's clock stands until the work has stored what it fetched.
        fun run(spec: WorkSpec, stored: () -> Boolean, done: () -> Boolean) {
            offMain { specs.setPeriodStartTime(spec.id, System.currentTimeMillis() - spec.intervalDuration) }
            work.startWork(spec.id)
            StandIn.await(stored)
            StandIn.await {
                Phone.pass(1)
                done()
            }
        }
        try {
            val reminders = others()
            run(covid, ::storedToTheEnd) { at2330() > 0 }
            eachRowOnce()
            assertEquals(0, around1400())
            assertEquals(reminders, others())
            run(remindersWork, { true }) { licence in messages() }
            // The office clears the licence's date and sets it again: the run in between leaves no alarm of it.
            val licenceRow = store.first("reminder_dates", "Id", "8109")!!
            licenceRow.addProperty("Date", "")
            run(remindersWork, { true }) { licence !in messages() }
            licenceRow.addProperty("Date", StandIn.day(150))
            run(remindersWork, { true }) { licence in messages() }

            // The office drops the late log time again: the next start sets the alarms anew.
            store.delete("log_times", "Id", "629")
            quarantine.addProperty("ModifiedOn", StandIn.day(0) + " 10:00:00")
            Phone.launch()
            Phone.pass(4)
            Phone.awaitScreen(DashBoard::class.java, "Plans")
            StandIn.await {
                Phone.pass(1)
                at2330() == 0 && temperature().isNotEmpty()
            }
            eachRowOnce()

            // The office ends the quarantine: the next run leaves no temperature alarm, and the reminders stay.
            val withLicence = others()
            store.delete("quarantines", "EmpId", "1001")
            run(covid, { rows.isEmpty }) { temperature().isEmpty() }
            assertEquals(withLicence, others())
            // Without a date again, a first start (no notification settings stored yet) leaves no alarm of it either.
            licenceRow.addProperty("Date", "")
            ObjectBox.get().boxFor(NotificationSetting::class.java).removeAll()
            Phone.launch()
            Phone.pass(4)
            Phone.awaitScreen(DashBoard::class.java, "Plans")
            StandIn.await {
                Phone.pass(1)
                licence !in messages()
            }
        } finally {
            store.delete("reminder_dates", "Id", "8109")
            // The log times go back in their order, which the calendar shows.
            store.table("log_times").run {
                while (size() > 0) remove(0)
                addAll(logTimes)
            }
            if (store.first("quarantines", "EmpId", "1001") == null) store.insert("quarantines", quarantine)
            quarantine.addProperty("ModifiedOn", modified)
        }
    }

    /** A push for the second version of a feature the server disables opens its first version. */
    @Test
    fun aPushForADisabledSecondVersionOpensTheFirst() {
        val flags = listOf("SF_BENEF_V2_DIS", "SF_MYTRVL_V2_DIS").map { code ->
            JsonObject().apply { addProperty("EmpId", "1001"); addProperty("Id", "9$code"); addProperty("Code", code); addProperty("Name", code) }
        }
        flags.forEach { server.store().insert("features", it) }
        try {
            Phone.home()
            for ((type, screen) in listOf("BankAccounts" to BenificiaryBaseFragv1::class.java, "DOWNLOADS" to OldMy_travel::class.java)) {
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(Phone.screen, push(type, ""))
                awaitShown(screen)
            }
        } finally {
            flags.forEach { server.store().delete("features", "Code", it["Code"].asString) }
        }
    }
}
