/*
 * Drives the app with Robolectric from the home screen into the payslip and travel screens,
 * against StandIn's server, whose store the tests read for the expected rows and bytes and edit to
 * change what the app fetches. Every test goes in through open, which passes the dashboard's
 * storage prompt and taps a home tile. Downloads are expected under the public Documents folder,
 * in a folder named by R.string.folder_name with a Payslips or E-Ticket subfolder. Tests that
 * insert rows or flags into the store delete them again in finally, even when an assertion fails.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.view.View

import androidx.core.content.FileProvider

import com.google.gson.JsonObject
import com.melnelio.rio.seafarerportalandroid.Phone
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view.E_ticket
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view.LetterOfGuarantee
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view.OldE_ticket
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view.OldMy_travel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.view.PayslipChatFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.view.PdfView
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** Payslips and my travel from the home screen. */
@RunWith(RobolectricTestRunner::class)
class PayslipAndTravelTest {
    private val server = StandIn.start()
    /**
     * Both the payslip check and saveShows build their expected paths under this folder.
     */
    private val documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)

    /**
     * JUnit makes a new instance for each test, so this runs before every test. Storage is pointed
     * at Documents' parent first, then the cache is emptied so FileProvider reads its roots again
     * from that directory.
     */
    init {
        // As on a device, the public Documents folder lies in external storage (FileProvider's external-path).
        // The file provider keeps the roots it saw first for the whole run, an earlier test's.
        ShadowEnvironment.setExternalStorageDirectory(documents.parentFile!!.toPath())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Home, the storage prompt of the dashboard answered, then the tile. */
    private fun open(tile: String) {
        Phone.home()
        Phone.allow()
        Phone.scrollTo(tile)
        Phone.click(tile)
    }

    /** Taps the open ticket's save icon until the file is in the app's E-Ticket folder, as the server holds it. */
    private fun saveShows(name: String) {
        val saved = File(documents, Phone.screen.getString(R.string.folder_name) + "/E-Ticket/" + name)
        // Deleting first keeps a file left by an earlier test or tap from satisfying the wait.
        saved.delete()
        // The tap sits inside the condition, so each retry of StandIn.await taps again until the
        // file appears.
        StandIn.await {
            Phone.screen.findViewById<View>(R.id.appCompatImageView3).performClick()
            saved.exists()
        }
        // The saved copy must match the server's file byte for byte, not just exist.
        assertArrayEquals(server.store().file(name), saved.readBytes())
    }

    @Test
    fun openingAPayslipShowsItsDownloadedFileWhichCanBeShared() {
        open("Payslips")
        StandIn.await { Phone.find("November 2026") != null }
        Phone.click("November 2026")
        // Opening a payslip raises another permission prompt, which must be answered before
        // PdfView shows.
        Phone.allow()
        StandIn.await { Phone.fragment() is PdfView }
        // The path the test checks comes from the fragment's own "filename" argument, not from the
        // test.
        val file = File(Phone.fragment()!!.requireArguments().getString("filename")!!)
        assertEquals(File(documents, Phone.screen.getString(R.string.folder_name) + "/Payslips/payslip_1001_2026_nov.pdf"), file)
        assertArrayEquals(server.store().file("payslip_1001_2026_nov.pdf"), file.readBytes())

        // The same icon id that saves a ticket shares the payslip here; the started activity is a
        // chooser that wraps the ACTION_SEND in EXTRA_INTENT.
        Phone.screen.findViewById<View>(R.id.appCompatImageView3).performClick()
        val share = shadowOf(Phone.screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val shared = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Reading through the content resolver shows the shared URI resolves to the downloaded
        // file, which depends on the roots reset in init.
        assertArrayEquals(file.readBytes(), Phone.screen.contentResolver.openInputStream(shared)!!.readBytes())
    }

    @Test
    fun aRemarkIsStoredAndShowsInTheConversation() {
        open("Payslips")
        StandIn.await { Phone.find("October 2026") != null }
        (Phone.find("October 2026")!!.parent as View).findViewById<View>(R.id.comment).performClick()
        Phone.awaitScreen(PayslipChatFragment::class.java, "Overtime of 12 hours missing")
        Phone.type("Type a remark", "Received, thank you.")
        Phone.screen.findViewById<View>(R.id.send).performClick()
        try {
            StandIn.await { Phone.find("Received, thank you.") != null }
            // The newest remark stored for document 5102 must be the one just sent.
            val stored = server.store().where("payslip_remarks", "DocId", "5102").last()
            assertEquals("Received, thank you." to "8101", stored["Remarks"].asString to stored["HdId"].asString)
        } finally {
            // Deleting by the remark's text removes the row even if the checks above fail.
            server.store().delete("payslip_remarks", "Remarks", "Received, thank you.")
        }
    }

    @Test
    fun theTravelListShowsTheTicketsAndAnAttachmentDownloads() {
        val app = RuntimeEnvironment.getApplication()
        // Stores both tip keys as "true" before the travel screen opens.
        for (tip in listOf("showCaseProfile", "showCaseMenuExpand")) Utils.putvaluetosp(app, app, tip, "true")
        open("My Travel")
        StandIn.await { Phone.find("Letter of guarantee") != null }
        Phone.click("E-Ticket")
        // The phone turned on the tickets makes their tabs again, the letter of guarantee's among them.
        StandIn.await { Phone.fragment()!!.childFragmentManager.fragments.any { it is LetterOfGuarantee } }
        // The turn comes only once the letter of guarantee tab exists, so the rotation recreates a
        // screen that already has its tabs.
        Phone.turn()
        Phone.scrollTo("My Travel")
        Phone.click("My Travel")
        StandIn.await { Phone.find("Letter of guarantee") != null }
        Phone.click("E-Ticket")
        StandIn.await { Phone.find("TR-2027-002") != null }
        assertNotNull(Phone.find("TR-2027-001"))
        // scrollTo returns null when the text cannot be reached, so this also checks that the
        // third ticket is further down the list.
        assertNotNull(Phone.scrollTo("TR-2027-003"))
        Phone.click("TR-2027-002")
        StandIn.await { Phone.find("travel_itinerary_TR2027002.pdf") != null }
        Phone.click("travel_itinerary_TR2027002.pdf")
        StandIn.await { Phone.fragment() is E_ticket }
        saveShows("travel_itinerary_TR2027002.pdf")
    }

    @Test
    fun anAttachmentThatFailedToDownloadIsFetchedAgainOnTheNextTap() {
        val notes = "travel_notes_TR2027002.txt"
        val row = server.store().first("travel_ticket_attachments", "Id", "9203")!!
        // Inside this block attachment 9203 is a plain-text file under the notes name.
        StandIn.dated(listOf(row to listOf("ContentType" to "text/plain", "FileName" to notes, "File" to notes))) {
            open("My Travel")
            StandIn.await { Phone.find("Letter of guarantee") != null }
            Phone.click("E-Ticket")
            StandIn.await { Phone.find("TR-2027-002") != null }
            Phone.click("TR-2027-002")
            StandIn.await { Phone.find(notes) != null }
            val saved = File(documents, Phone.screen.getString(R.string.folder_name) + "/E-Ticket/" + notes)
            // The server does not have the file yet: the download fails and leaves no file behind.
            Phone.click(notes)
            val downloaded = CountDownLatch(1)
            // AsyncTask's serial executor runs one task at a time in submission order, so the
            // latch opens only after the tasks queued before it have finished. The wait is capped
            // at ten seconds.
            AsyncTask.SERIAL_EXECUTOR.execute { downloaded.countDown() }
            downloaded.await(10, TimeUnit.SECONDS)
            StandIn.await { true }
            assertFalse(saved.exists())
            // Once it has it, the next tap fetches it and opens it.
            server.store().putFile(notes, "Ship's agent: +47 55 00 01 99".toByteArray())
            Phone.click(notes)
            // An ACTION_VIEW start means the file was fetched and handed to a viewer, so it can be
            // compared next.
            StandIn.await { shadowOf(Phone.screen).nextStartedActivity?.action == Intent.ACTION_VIEW }
            assertArrayEquals(server.store().file(notes), saved.readBytes())
        }
    }

    @Test
    fun theFeatureFlagSwitchesToTheOlderTravelScreens() {
        val flag = JsonObject()
        flag.addProperty("EmpId", "1001")
        flag.addProperty("Id", "92")
        flag.addProperty("Code", "SF_MYTRVL_V2_DIS")
        flag.addProperty("Name", "My travel, first version")
        // A SF_MYTRVL_V2_DIS row for employee 1001 makes the My Travel tile open the first-version
        // screens.
        server.store().insert("features", flag)
        try {
            open("My Travel")
            // Both conditions are awaited together, since OldMy_travel may show before its file
            // list has loaded.
            StandIn.await { Phone.fragment() is OldMy_travel && Phone.find("travel_eticket_TR2027002.pdf") != null }
            Phone.click("travel_eticket_TR2027002.pdf")
            StandIn.await { Phone.fragment() is OldE_ticket }
            // The opened ticket, a PDF, is saved under its own name.
            saveShows("travel_eticket_TR2027002.pdf")
        } finally {
            server.store().delete("features", "Code", "SF_MYTRVL_V2_DIS")
        }
    }
}
