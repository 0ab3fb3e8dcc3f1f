/*
 * Runs the news, COVID-19 hub and temperature log flows through Phone and checks both the screen
 * and the server's store. The store is shared across tests, so each test undoes its changes in
 * finally. forget drops the crew member's reads and reactions, delete removes added rows, and
 * copies restore edited rows. The calendar and logging tests move the seeded quarantine dates
 * around today before the app loads them, because the app only offers log times inside those
 * dates.
 */
package com.melnelio.rio.seafarerportalandroid.ui.covid

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import com.melnelio.rio.seafarerportalandroid.Phone
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.covid.view.QuickContactFragment
import com.melnelio.rio.seafarerportalandroid.ui.covid.view.TemperatureDetailFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.CommentBottomSheetFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.Featured
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.FeaturedDetails
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.KeyboardSheetFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.ReplyBottomSheetFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.view.TemperatureCalendar
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * News, the COVID-19 hub and the temperature log, from the home screen, against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner::class)
class NewsAndCovidTest {
    /**
     * This sets BASE_URL for this instance before any screen starts.
     */
    private val server = StandIn.start()

    /** Home, then the news strip's "View all", once the list shows the item. */
    private fun newsList(subject: String) {
        Phone.home()
        // "View all" only shows once the server's news have filled the home strip.
        StandIn.await { Phone.find("View all") != null }
        Phone.click("View all")
        StandIn.await { Phone.fragment() is Featured && Phone.find(subject) != null }
    }

    /** The list row (its touch area) that shows the subject. */
    private fun row(subject: String): View {
        var view: View = Phone.find(subject)!!
        // Climbs from the text to its ancestor with id constrat, the row's touch area, which is
        // where the row reads gestures.
        while (view.id != R.id.constrat) view = view.parent as View
        return view
    }

    /**
     * The counter is looked up inside one row, so the counts of different news items don't mix.
     */
    private fun count(subject: String, id: Int) = row(subject).findViewById<TextView>(id).text.toString()

    /** Takes back what the crew member did to an item, as the seed had it. */
    private fun forget(table: String, newsId: String) = server.store().where(table, "NewsId", newsId)
        .filter { it["EmpId"].asString == "1001" }.forEach { server.store().table(table).remove(it) }

    @Test
    fun openingANewsItemShowsItAndMarksItRead() {
        val subject = "New lifeboat drill recording"
        try {
            newsList(subject)
            // The seed has no read for this item, so its viewer count starts at 0.
            assertEquals("0", count(subject, R.id.tvViewers))
            // The row reads touches as gestures, so it is touched rather than clicked.
            Phone.touch(row(subject))
            StandIn.await { Phone.fragment() is FeaturedDetails &&
                Phone.find("Watch the recording of the lifeboat drill held in the shipyard before your next joining.") != null }
            // Opening the item must record a read for crew member 1001 on item 7002.
            StandIn.await { server.store().where("news_reads", "NewsId", "7002").any { it["EmpId"].asString == "1001" } }

            // The back icon returns to the list, which reloads with the viewer count at 1.
            Phone.clickId(R.id.appCompatImageView)
            StandIn.await { Phone.fragment() is Featured && Phone.find(subject) != null && count(subject, R.id.tvViewers) == "1" }
        } finally {
            // Removing the read lets the count start at 0 again on the next run.
            forget("news_reads", "7002")
        }
    }

    @Test
    fun aLikeAndAnUnlikeChangeTheCountsOnTheServerAndOnScreen() {
        val subject = "Fleet update for the winter season"
        try {
            newsList(subject)
            // The seed gives this item 2 likes and 1 unlike.
            assertEquals(listOf("2", "1"), listOf(count(subject, R.id.tvLikes), count(subject, R.id.tvUnlikes)))
            // A double touch is a like. Likes go from 2 to 3 once the server has the reaction.
            Phone.touch(row(subject), 2)
            StandIn.await { server.store().where("news_reactions", "NewsId", "7001").any { it["EmpId"].asString == "1001" } }
            assertEquals("3", count(subject, R.id.tvLikes))

            Phone.touch(row(subject))
            StandIn.await { Phone.fragment() is FeaturedDetails && Phone.find(FLEET_UPDATE) != null }
            // An unlike on the details screen replaces the like: the reaction row turns to IsLike
            // N. Back on the list, likes fall to 2 and unlikes rise to 2.
            Phone.clickId(R.id.cvUnlike)
            StandIn.await { server.store().where("news_reactions", "NewsId", "7001").any { it["EmpId"].asString == "1001" && it["IsLike"].asString == "N" } }
            Phone.clickId(R.id.appCompatImageView)
            StandIn.await { Phone.fragment() is Featured && Phone.find(subject) != null && count(subject, R.id.tvUnlikes) == "2" }
            assertEquals("2", count(subject, R.id.tvLikes))
        } finally {
            // Opening the details also recorded a read, so both the reaction and the read go.
            forget("news_reactions", "7001")
            forget("news_reads", "7001")
        }
    }

    @Test
    fun aCommentShowsInTheSheet() {
        val text = "Will the northern route change our crew change port?"
        try {
            val app = RuntimeEnvironment.getApplication()
            // A crew member who has seen the home screen's tips.
            for (tip in listOf("showCaseProfile", "showCaseMenuExpand")) Utils.putvaluetosp(app, app, tip, "true")
            Phone.home()
            StandIn.await { Phone.find("Fleet update for the winter season") != null }
            Phone.click("Fleet update for the winter season")
            StandIn.await { Phone.fragment() is FeaturedDetails && Phone.find(FLEET_UPDATE) != null }
            Phone.clickId(R.id.cvComment)
            // A seeded comment showing means the comment sheet has loaded.
            StandIn.await { Phone.find("Good to know the plans early.") != null }
            Phone.click("Write a comment")
            // find takes the last match, so the text goes into the field of the sheet shown last.
            Phone.type("Write a comment", text)
            Phone.clickId(R.id.send)
            // The comment has posted once its text shows in a view that is not the field where it
            // was typed.
            StandIn.await { Phone.find(text).let { it != null && it !is EditText } }
            // The server must store the comment under crew member 1001.
            assertEquals("1001", server.store().first("news_comments", "Comment", text)!!["EmpId"].asString)

            // Turned with the reply and typing sheets open, the phone makes the news and its sheets again.
            Phone.click(text)
            StandIn.await { sheets().any { it is ReplyBottomSheetFragment } }
            Phone.click("Write a comment")
            StandIn.await { sheets().any { it is KeyboardSheetFragment } }
            // Turning recreates the activity. The assertion expects all three sheets back, in the
            // order they were opened.
            Phone.turn()
            assertEquals(listOf(CommentBottomSheetFragment::class, ReplyBottomSheetFragment::class, KeyboardSheetFragment::class),
                sheets().map { it::class })
        } finally {
            // The read is removed too, because opening the item recorded one.
            server.store().delete("news_comments", "Comment", text)
            forget("news_reads", "7001")
        }
    }

    /** The sheets over the screen, as the activity holds them. */
    private fun sheets() = (Phone.screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>()

    /** Home, the COVID-19 tile, then one of the hub's entries. */
    private fun covidHub(entry: String) {
        Phone.home()
        Phone.click("COVID-19")
        StandIn.await { Phone.find(entry) != null }
        // The battery-optimization notice can cover the hub, so it is dismissed before the entry
        // is tapped.
        if (Phone.find("Please disable battery optimization of app for the reminders to work properly") != null) Phone.click("OK")
        Phone.click(entry)
    }

    @Test
    fun quickContactsListTheOfficeNumbersToCallAndMail() {
        covidHub("Quick Contact")
        // The office numbers come from the server, so the wait lasts until one shows.
        StandIn.await { Phone.fragment() is QuickContactFragment && Phone.find("+47 21 00 11 22") != null }
        assertNotNull(Phone.find("+47 21 00 11 23"))

        Phone.click("+47 21 00 11 22")
        // nextStartedActivity takes the dial intent off the queue, so the next one read is the
        // mail's.
        val dial = shadowOf(Phone.screen).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:+47 21 00 11 22"), listOf(dial.action, dial.data.toString()))
        Phone.click("medical.desk@fleet.example")
        // The mail is sent through a chooser, which carries the mail intent inside it as
        // EXTRA_INTENT.
        val mail = shadowOf(Phone.screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("medical.desk@fleet.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp") // a phone of today's size: the month and a day's readings under it
    fun theCalendarShowsTheLogTimesAndThePastReadings() {
        // The quarantine over this month, where the calendar opens: its first log-time setting to the
        // 15th, its second from the 16th, and the seeded readings of one day on the 8th.
        val store = server.store()
        // The calendar opens on the current month. day() writes one of its days as the server
        // writes dates, for example 08-Mar-2024.
        val month = LocalDate.now()
        fun day(of: Int) = month.withDayOfMonth(of).toString("dd-MMM-yyyy", Locale.ENGLISH)
        // The last day of the month is 28 to 31, so the quarantine covers the whole month.
        val last = month.dayOfMonth().maximumValue
        val quarantine = store.first("quarantines", "EmpId", "1001")!!
        val (earlier, later) = store.where("log_time_settings", "QuarantineId", quarantine["Id"].asString)
        // dated sets these fields while the block runs and restores the seeded values afterwards.
        // Readings 701 and 702 are moved to the 8th.
        StandIn.dated(listOf(quarantine to listOf("QuarantineFromDate" to day(1), "QuarantineToDate" to day(last),
            "TemperatureFrom" to day(1), "TemperatureTo" to day(last)),
            earlier to listOf("ActiveFrom" to day(1), "ActiveTo" to day(15)), later to listOf("ActiveFrom" to day(16), "ActiveTo" to day(last))) +
            listOf("701", "702").map { store.first("temperature_readings", "Id", it)!! to listOf("LogDate" to day(8)) }) {
            covidHub("Temperature Log")
            StandIn.await { Phone.fragment() is TemperatureCalendar }
            Phone.click("8")
            StandIn.await { Phone.find("36.6 ℃") != null }
            assertNotNull(Phone.find("37.4 ℃"))
            // The first setting covers the 8th, and its log times show in order.
            assertEquals(listOf("08:00", "20:00"), Phone.texts().filter { it.matches(Regex("\\d\\d:\\d\\d")) })

            // The 17th falls under the second setting, which adds 14:00 between the other two
            // times.
            Phone.click("17")
            StandIn.await { Phone.find("14:00") != null }
            assertEquals(listOf("08:00", "14:00", "20:00"), Phone.texts().filter { it.matches(Regex("\\d\\d:\\d\\d")) })
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    fun aTemperatureLoggedIsStoredOnTheServerWithItsRemark() {
        // A quarantine of one day, today, with a log time due now: the current minute, kept between
        // 00:30 and 23:29, as the app takes its window (30 minutes either side) within one day.
        val store = server.store()
        // Today's date, written as the server writes dates.
        val today = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(Date())
        // The current time in minutes since midnight, clamped to 30..1409. At 00:10, 10 becomes 30
        // ("00:30"); at 23:50, 1430 becomes 1409 ("23:29").
        val minute = SimpleDateFormat("HH:mm").format(Date()).split(":").let { (hours, minutes) -> hours.toInt() * 60 + minutes.toInt() }
            .coerceIn(30, 23 * 60 + 29)
        // 615 minutes, for example, gives "10:15".
        val due = "%02d:%02d".format(minute / 60, minute % 60)
        val quarantine = store.first("quarantines", "EmpId", "1001")!!
        val setting = store.first("log_time_settings", "HdId", "602")!!
        // Copies are taken before the edits below, so the finally block can put every field back.
        val seeded = listOf(quarantine.deepCopy(), setting.deepCopy())
        listOf("QuarantineFromDate", "QuarantineToDate", "TemperatureFrom", "TemperatureTo", "ModifiedOn")
            .forEach { quarantine.addProperty(it, today) }
        listOf("ActiveFrom", "ActiveTo").forEach { setting.addProperty(it, today) }
        // Log time 629 is added under setting 602 at the due minute, so it is the one the app
        // offers now.
        store.insert("log_times", JsonObject().apply { addProperty("HdId", "602"); addProperty("Id", "629"); addProperty("LogTime", due) })
        try {
            // The permissions are granted in advance, so no permission request interrupts the
            // flow.
            shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
            covidHub("Temperature Log")
            StandIn.await { Phone.find(due) != null }
            Phone.click(due)
            StandIn.await { Phone.fragment() is TemperatureDetailFragment && Phone.find("Privacy policy") != null }
            // This dismisses the privacy dialog that opens with the detail screen.
            Phone.click("OK")
            // The expiry message stays hidden because the due time is inside its window.
            assertNull(Phone.find(RuntimeEnvironment.getApplication().getString(R.string.temp_expiry_message)))
            Phone.screen.findViewById<EditText>(R.id.etTemperature).setText("36.9")
            Phone.clickId(R.id.pickimage)
            val camera = shadowOf(Phone.screen).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
            val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
            // The camera's answer carries the photo in the "data" extra.
            shadowOf(Phone.screen).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
            Phone.screen.findViewById<EditText>(R.id.etRemarks).setText("No symptoms")
            // The confirmation has to be ticked before Submit.
            Phone.find("I confirm that the details above are correct")!!.performClick()
            Phone.click("Submit")
            // The reading is found on the server by its remark.
            StandIn.await { store.first("temperature_readings", "SeafarerRemarks", "No symptoms") != null }
            val reading = store.first("temperature_readings", "SeafarerRemarks", "No symptoms")!!
            // The stored reading must carry the entered temperature and log time 629.
            assertEquals(listOf("36.9", "629"), listOf(reading["Temperature"].asString, reading["LogTimeId"].asString))
        } finally {
            // Removing the reading and the log time, then restoring the copied fields, puts the
            // store back to its seed.
            store.delete("temperature_readings", "SeafarerRemarks", "No symptoms")
            store.delete("log_times", "Id", "629")
            seeded[0].entrySet().forEach { quarantine.add(it.key, it.value) }
            seeded[1].entrySet().forEach { setting.add(it.key, it.value) }
        }
    }

    private companion object {
        /**
         * The item's body text, used to tell that its details screen has loaded.
         */
        const val FLEET_UPDATE = "Three vessels move to the northern route from January. Crew plans for the affected vessels are updated in the portal."
    }
}
