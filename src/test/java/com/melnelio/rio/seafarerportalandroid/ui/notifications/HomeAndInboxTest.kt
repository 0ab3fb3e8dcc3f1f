/*
 * Checks the home header and the notification inbox by driving the dashboard with Phone and
 * reading the notifications table in the StandIn store. Expected headers and read flags are
 * computed from the store, with headers sorted by Alert_Created_On, so the assertions follow the
 * seed data. The inbox test changes MSG_READ_STATUS, so restoreStore puts back a copy of the table
 * taken when the test instance is built. Navigation cases open a screen, wait for its fragment,
 * then press back and wait for the home or inbox text before the next case.
 */
package com.melnelio.rio.seafarerportalandroid.ui.notifications

import android.view.View

import com.melnelio.rio.seafarerportalandroid.Phone
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.chat.view.ChatDetailsActivity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view.AddAllotment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.view.ExpenseClaims
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.FeaturedDetails
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.view.Payslip
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.view.PlanFragment
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.view.TrainingRecommendationFragment
import com.melnelio.rio.seafarerportalandroid.ui.notifications.view.fragment.NotificationFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DoaUpdateFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.ProfileFragment
import com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingFragment

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home header's taps and the notification inbox, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class HomeAndInboxTest {
    private val server = StandIn.start()
    /**
     * deepCopy gives rows that do not share objects with the live table, so later edits to read
     * flags do not reach the copy.
     */
    private val seeded = server.store().table("notifications").deepCopy()

    /** The server lives as long as the test run: later tests find its notifications as seeded. */
    @After
    fun restoreStore() {
        // The table is emptied and refilled in place while holding the store object's lock, so
        // code that keeps this array and locks the same object sees either the old rows or the
        // seeded ones.
        synchronized(server.store()) {
            val rows = server.store().table("notifications")
            // remove(0) shifts the rest down, so the loop runs until the size reaches 0.
            while (rows.size() > 0) rows.remove(0)
            rows.addAll(seeded)
        }
    }

    private fun tap(id: Int) {
        Phone.screen.findViewById<View>(id).performClick()
        StandIn.await { true }
    }

    private fun longPress(header: String) {
        StandIn.await { Phone.find(header) != null }
        (Phone.find(header)!!.parent as View).performLongClick()
    }

    /**
     * single throws if the header matches no row or more than one, so each header passed in must
     * be unique among EmpId 1001's notifications.
     */
    private fun readStatus(header: String) = server.store().where("notifications", "EmpId", "1001")
        .single { it["MSG_HEADER"].asString == header }["MSG_READ_STATUS"].asString

    /** The headers of the crew member's notifications, newest first. */
    private fun headers() = server.store().where("notifications", "EmpId", "1001")
        .sortedByDescending { it["Alert_Created_On"].asString }.map { it["MSG_HEADER"].asString }

    private fun openInbox() {
        tap(R.id.notification)
        // The inbox counts as ready once the newest header for 1001 is on screen.
        StandIn.await { Phone.fragment() is NotificationFragment && Phone.find(headers()[0]) != null }
    }

    @Test
    fun theHeaderShowsTheCrewMemberAndOpensProfileDateOfAvailabilityAndInbox() {
        Phone.home()
        val name = server.store().first("seafarers", "EmpId", "1001")!!["Name"].asString
        StandIn.await { Phone.find(name) != null }
        for ((id, screen) in listOf(R.id.name to ProfileFragment::class.java, R.id.doa to DoaUpdateFragment::class.java,
            R.id.notification to NotificationFragment::class.java)) {
            tap(id)
            StandIn.await { screen.isInstance(Phone.fragment()) }
            Phone.screen.onBackPressed()
            // Waiting for the name after back keeps the next tap from reaching a view of the
            // screen that is closing.
            StandIn.await { Phone.find(name) != null }
        }
    }

    @Test
    fun theInboxListsSearchesFiltersAndMarksOneSeveralOrAllRead() {
        Phone.home()
        openInbox()
        // The screen texts that are headers are kept in screen order, so if four show they must be
        // exactly the first four of headers().
        val shown = Phone.texts().filter { it in headers() }
        assertTrue(shown.size >= 3)
        assertEquals(headers().take(shown.size), shown)

        Phone.type("Search by type", "allot")
        // The lowercase text "allot" must leave only the allotment header, so the search matches
        // part of the text.
        StandIn.await { Phone.texts().filter { it in headers() } == listOf("Allotment remitted") }
        Phone.type("Search by type", "")
        tap(R.id.ivFilter)
        StandIn.await { Phone.find("New message") == null }
        // After the first filter tap the chat header is gone and every header still shown must be
        // unread (N) in the store; the second tap brings the full list back.
        assertTrue(Phone.texts().filter { it in headers() }.all { readStatus(it) == "N" })
        tap(R.id.ivFilter)
        StandIn.await { Phone.find("New message") != null }

        // One, picked by a long press.
        longPress("Expense claim approved")
        // tvCount shows how many rows are picked: 1 after the long press.
        assertEquals("1", Phone.screen.findViewById<android.widget.TextView>(R.id.tvCount).text.toString())
        StandIn.await { Phone.find("Mark as Read") != null }
        Phone.click("Mark as Read")
        // The app takes the reply (which clears any selection) before the next pick.
        StandIn.await { readStatus("Expense claim approved") == "Y" && Phone.find("Mark All as Read") != null }
        // Only the picked notification changed; the allotment row is still N.
        assertEquals("N", readStatus("Allotment remitted"))

        // Several: a long press, then taps.
        longPress("Allotment remitted")
        // While rows are picked, a plain click adds a row to the pick instead of opening it.
        Phone.click("New plan")
        StandIn.await { Phone.find("Mark as Read") != null }
        Phone.click("Mark as Read")
        StandIn.await { readStatus("Allotment remitted") == "Y" && readStatus("New plan") == "Y" }
        // The payslip notification was not picked, so it stays unread.
        assertEquals("N", readStatus("Payslip available"))

        StandIn.await { Phone.find("Mark All as Read") != null }
        Phone.click("Mark All as Read")
        // Mark All as Read must turn every 1001 notification to Y, not only those on screen.
        StandIn.await { headers().all { readStatus(it) == "Y" } }
    }

    @Test
    fun aNotificationInTheInboxOpensTheScreenItPointsTo() {
        Phone.home()
        // The dashboard activity is kept because the chat opens as a new activity started from it,
        // and its shadow records that intent.
        val dashboard = Phone.screen
        openInbox()
        for ((type, screen) in listOf("ALLOTMENT" to AddAllotment::class.java, "EXPENSE" to ExpenseClaims::class.java,
            "PLAN" to PlanFragment::class.java, "PAYSLIP" to Payslip::class.java, "NEWS" to FeaturedDetails::class.java,
            "TRAININGS" to TrainingFragment::class.java, "TRNREQ" to TrainingRecommendationFragment::class.java)) {
            // The header is the first 1001 notification of that MSG_TYPE, so each case follows
            // whatever the seed holds.
            val header = server.store().where("notifications", "EmpId", "1001").first { it["MSG_TYPE"].asString == type }["MSG_HEADER"].asString
            Phone.type("Search by type", type.lowercase())
            StandIn.await { Phone.find(header) != null }
            Phone.click(header)
            // Requiring a view as well as the class makes sure the fragment was created, not only
            // added.
            StandIn.await { screen.isInstance(Phone.fragment()) && Phone.fragment()!!.view != null }
            Phone.screen.onBackPressed()
            // The inbox is opened again only when back did not land on it.
            if (Phone.fragment() !is NotificationFragment) openInbox()
        }

        // A chat notification opens its conversation.
        Phone.type("Search by type", "chat")
        StandIn.await { Phone.find("New message") != null }
        Phone.click("New message")
        val chat = shadowOf(dashboard).nextStartedActivity
        assertEquals(ChatDetailsActivity::class.java.name, chat.component!!.className)
        // The chatId extra must carry the conversation the chat notification points to, 8101.
        assertEquals("8101", chat.getStringExtra("chatId"))
    }
}
