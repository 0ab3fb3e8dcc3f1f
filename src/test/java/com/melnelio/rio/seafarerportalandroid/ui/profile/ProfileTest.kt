/*
 * Drives the app's profile screens end to end under Robolectric and checks each change against the
 * rows in the server's store. Every test starts from home through profile(), then moves with the
 * tab, tap, pick and pickDate helpers. Each of these helpers ends on StandIn.await, so a test's
 * next step runs only after that await returns. The server is started for each test instance, and
 * so is a deep copy of every table in TOUCHED. After each test, restoreStore writes those copies
 * back, so a test that adds, edits or deletes rows leaves the seeded data for the next one.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile

import android.Manifest
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText

import androidx.core.content.FileProvider

import com.highsoft.highcharts.core.HIChartView
import com.melnelio.rio.seafarerportalandroid.Phone
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AttachmentPdfView
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.DocumentImageViewFragment
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.ProfileFragment
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.File
import java.util.Locale

import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** From the launcher: the own profile, its edits, family, documents and sea service. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * One server handle per test instance; the store it returns outlives this instance, which is
     * why the touched tables are snapshotted and restored.
     */
    private val server = StandIn.start()
    /**
     * Taken when JUnit creates the instance for a test method, before its body runs; deep copies,
     * so later edits to the live rows do not reach the snapshot.
     */
    private val saved = TOUCHED.associateWith { server.store().table(it).deepCopy() }

    /** The server lives as long as the test run: later tests find its rows as seeded. */
    @After
    fun restoreStore() {
        // Holds the store's monitor for the whole clear-and-refill, so other code that locks the
        // same store never sees a half-restored table.
        synchronized(server.store()) {
            for (table in TOUCHED) {
                val rows = server.store().table(table)
                // The table is emptied and refilled in place rather than replaced, so anything
                // holding this table object sees the restored rows.
                while (rows.size() > 0) rows.remove(0)
                // Never null here: saved has a key for every name in TOUCHED.
                rows.addAll(saved[table])
            }
        }
    }

    /** From home, a tap on the crew member's name opens the profile on its personal info tab. */
    private fun profile() {
        Phone.home()
        Phone.click("Erik Hansen")
        // The address comes from the loaded profile data, so waiting for it as well as the
        // fragment makes sure the data has arrived, not just the screen.
        StandIn.await { Phone.fragment() is ProfileFragment && Phone.find("Strandgaten 12") != null }
    }

    /** Taps the view of the shown screen that has the id (an icon without text). */
    private fun tap(id: Int) {
        // Looks only inside the current fragment's view; the !! fails the test at once when no
        // fragment is shown.
        Phone.fragment()!!.requireView().findViewById<View>(id).performClick()
        StandIn.await { true }
    }

    /** Taps the profile tab with the title. */
    private fun tab(title: String) {
        var view: View = Phone.find(title)!!
        // The title's own text view is not clickable, so the walk climbs parents to the first
        // clickable ancestor; with none, the cast on the root's parent fails.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        StandIn.await { true }
    }

    /** Sets the date in the date picker the screen shows and confirms it. */
    private fun pickDate(year: Int, month: Int, day: Int) {
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // The month is zero-based, as in Android's date picker: pickDate(2016, 4, 5) selects
            // the fifth month.
            updateDate(year, month, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        StandIn.await { true }
    }

    /** Picks the entry from the shown screen's pick field once the field has its entries. */
    private fun pick(id: Int, item: String) {
        val field = Phone.fragment()!!.requireView().findViewById<AutoCompleteTextView>(id)
        // The field's adapter is set only once its entries have loaded; choosing before that would
        // find no item.
        StandIn.await { field.adapter != null }
        Phone.choose(field, item)
    }

    private fun field(id: Int) = Phone.fragment()!!.requireView().findViewById<EditText>(id)

    @Test
    fun viewOwnProfile() {
        profile()
        // containsAll checks presence only, not order or position on screen.
        assertTrue(Phone.texts().containsAll(listOf("Chief Officer", "Personal info", "Family", "Documents", "Sea service",
            "E1001", "Norwegian", "Vestland", "Bergen Flesland")))
    }

    @Test
    fun anEditComesBackFromTheServerAfterSaving() {
        profile()
        tap(R.id.ivProfileEdit)
        StandIn.await { Phone.find("Strandgaten 12") is EditText }
        // Snapshot after the form is in edit mode, to compare the state and country ids once the
        // save is done.
        val before = server.store().first("profiles", "EmpId", EMP)!!.deepCopy()
        // The state shown as an editable field means the form's pick lists are filled, so saving
        // sends the ids they show.
        StandIn.await { Phone.find("Vestland") is EditText }
        Phone.type("Strandgaten 12", "Nygata 7")
        Phone.click("Save")
        StandIn.await { Phone.find("Profile updated successfully") != null }
        val after = server.store().first("profiles", "EmpId", EMP)!!
        // The store holds what the server received, so this checks the value went over the wire,
        // not just that the form shows it.
        assertEquals("Nygata 7", after["LocalAddress1"].asString)
        // The state and country the form showed are kept.
        for (id in listOf("LocalStateId", "LocalCountryId")) assertEquals(id, before[id], after[id])

        // Back to the profile, which must show the new address as read again from the server.
        Phone.screen.onBackPressed()
        StandIn.await { Phone.fragment() is ProfileFragment && Phone.find("Nygata 7") != null }
    }

    @Test
    fun aDateOfAvailabilityComesBackFromTheServerAfterSaving() {
        // Read from the store before the profile opens; the profile shows it behind the "DoA "
        // prefix, so the click text is built from it.
        val seeded = server.store().first("doa", "EmpId", EMP)!!["DOADate"].asString
        profile()
        Phone.click("DoA $seeded")
        StandIn.await { Phone.find(seeded) is EditText }
        Phone.click(seeded)
        // A day a year on: the picker starts at today.
        val available = LocalDate.now().plusYears(1)
        // Joda's monthOfYear runs from 1 to 12 and the picker from 0 to 11: a third month becomes
        // 2 here.
        pickDate(available.year, available.monthOfYear - 1, available.dayOfMonth)
        field(R.id.et_Remark).setText("Ready after course")
        Phone.click("Save")
        StandIn.await { Phone.find("DoA updated successfully") != null }
        // Formatted as the store keeps it; Locale.ENGLISH fixes the month abbreviation whatever
        // the device locale is.
        val day = available.toString("dd-MMM-yyyy", Locale.ENGLISH)
        assertEquals(day to "Ready after course",
            server.store().first("doa", "EmpId", EMP)!!.let { it["DOADate"].asString to it["Remark"].asString })

        // Dismisses the success notice, after which the profile must list the new date.
        Phone.click("OK")
        StandIn.await { Phone.fragment() is ProfileFragment && Phone.find("DoA $day") != null }
        Phone.click("DoA $day")
        StandIn.await { Phone.find(day) is EditText && Phone.find("Ready after course") != null }
    }

    @Test
    fun aFamilyMemberAddedShowsInTheListAndADeletedOneIsGone() {
        profile()
        tab("Family")
        tap(R.id.fabAddFamily)
        StandIn.await { Phone.find("Save") != null }
        field(R.id.etFirstName).setText("Nora")
        field(R.id.etSurname).setText("Hansen")
        Phone.click("Save")
        // A save without a relation is refused with this message, and the check below shows
        // nothing reached the server.
        StandIn.await { Phone.find("Select relation") != null }
        assertNull(server.store().first("family", "FirstName", "Nora"))

        pick(R.id.spFRelation, "Daughter")
        pick(R.id.spGender, "Female")
        tap(R.id.etDob)
        pickDate(2016, 4, 5)
        Phone.click("Save")
        // scrollTo returns null until the list holds the new member, so this waits for the list to
        // reload after saving.
        StandIn.await { Phone.fragment() is ProfileFragment && Phone.scrollTo("Nora") != null }
        assertEquals("Hansen", server.store().first("family", "FirstName", "Nora")!!["SurName"].asString)

        // A long press asks for confirmation; "Yes" sends the delete.
        Phone.longClick("Nora")
        Phone.click("Yes")
        StandIn.await { Phone.find("Family member removed") != null }
        // The toast alone does not prove the list refreshed; this waits until the row has left it.
        StandIn.await { Phone.scrollTo("Nora") == null }
        assertNull(server.store().first("family", "FirstName", "Nora"))
    }

    @Test
    fun aDocumentAddedWithAnAttachmentShowsUnderItsTypeAndItsAttachmentDownloads() {
        val app = RuntimeEnvironment.getApplication()
        // Both storage permissions are granted up front so the attachment picking and download
        // below are not stopped by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        profile()
        tab("Documents")
        tap(R.id.fabAddDoc)
        pick(R.id.spDocumentCategory, "Travel Id")
        pick(R.id.spDocumentType, "Visa")
        pick(R.id.spDocument, "US crew visa (C1/D)")
        pick(R.id.etAutoComCountry, "Norway")
        field(R.id.et_DocumentNumber).setText("V-2027-55")

        // The attachments screen: a photo taken with the camera, kept with the document.
        tap(R.id.fabAddFamily)
        // Tapping the view with id fabAddFamily on the document form opens this Attachments
        // screen.
        StandIn.await { Phone.find("Attachments") != null }
        tap(R.id.fabAddDoc)
        Phone.clickItem("Capture from camera")
        // Pops the intent the screen started for a result, so its action can be checked and the
        // reply fed back to it.
        val camera = shadowOf(Phone.screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        shadowOf(Phone.screen).receiveResult(camera.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        // A PDF picked from the phone's Documents folder over the office's 1 MB limit is refused.
        Utils.putvaluetosp(app, app, "MAX_ATTACHMENT_SIZE", "1")
        // 2 * 1024 * 1024 bytes is 2 MB, twice the limit of "1" stored just above.
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "report.pdf")
            .apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(2 * 1024 * 1024))
        // Registers a provider under the authority of the picked Uri so the app's queries on it
        // are answered: one row of nulls for any projection, typed as a PDF.
        ShadowContentResolver.registerProviderInternal("com.android.externalstorage.documents", object : ContentProvider() {
            override fun onCreate() = true
            // columns!! throws if the app queries with no projection.
            override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
                MatrixCursor(columns).apply { addRow(arrayOfNulls<Any>(columns!!.size)) }
            override fun getType(uri: Uri) = "application/pdf"
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        })
        tap(R.id.fabAddDoc)
        Phone.clickItem("Select PDF")
        val picker = shadowOf(Phone.screen).nextStartedActivityForResult
        shadowOf(Phone.screen).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://com.android.externalstorage.documents/document/primary%3Areport.pdf")))
        // The size check fires before anything is listed: the toast starts with the app's
        // too-large message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.uploading_file_should_not)))
        // The refused file's name never appears among the attachments.
        assertNull(Phone.find("primary:report.pdf"))
        tap(R.id.btnSave)
        tap(R.id.btnSave)
        // Saving without an issued date is refused with this message, and nothing is stored.
        StandIn.await { Phone.find("Enter document issued date") != null }
        assertNull(server.store().first("documents", "DocumentNo", "V-2027-55"))

        tap(R.id.et_IssueDate)
        // Month 0 is the first month of the year.
        pickDate(2026, 0, 2)
        tap(R.id.et_ExpiryDate)
        // Two years from now: the server lists a document past its expiry as expired.
        val expiry = LocalDate.now().plusYears(2)
        // Same zero-based month shift as for the availability date above.
        pickDate(expiry.year, expiry.monthOfYear - 1, expiry.dayOfMonth)
        field(R.id.et_IssuePlace).setText("Oslo")
        tap(R.id.btnSave)
        StandIn.await { Phone.fragment() is ProfileFragment }
        val visa = server.store().first("documents", "DocumentNo", "V-2027-55")!!
        // The attachment row links to the document through DocumentId matching the document's ID;
        // its FileName is what the list shows and its File names the stored bytes.
        val stored = server.store().first("document_attachments", "DocumentId", visa["ID"].asString)!!

        tab("Documents")
        // Documents are grouped by category; the list for a category opens from its title.
        Phone.click("Travel Id")
        StandIn.await { Phone.scrollTo("V-2027-55") != null }
        Phone.click("V-2027-55")
        StandIn.await { Phone.find("V-2027-55") is EditText }
        tap(R.id.fabAddFamily)
        StandIn.await { Phone.find(stored["FileName"].asString) != null }
        Phone.click(stored["FileName"].asString)
        StandIn.await { Phone.fragment() is DocumentImageViewFragment }
        // Downloads land in the public Documents folder, under the app's folder name and then
        // Attachments.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
            Phone.screen.getString(R.string.folder_name) + "/Attachments")
        // Byte-for-byte equality between the server's file and the downloaded copy.
        assertArrayEquals(server.store().file(stored["File"].asString), File(folder, stored["FileName"].asString).readBytes())
    }

    @Test
    fun anAttachmentOpensAsPdfAndIsShared() {
        // As on a phone, the public folders lie in the external storage that the app's file provider
        // shares; the provider keeps the roots it saw first for the whole run, an earlier test's.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The cache cleared above makes the file provider read its roots again from the storage
        // set just before.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        profile()
        tab("Documents")
        Phone.click("Travel Id")
        StandIn.await { Phone.scrollTo("P1234567") != null }
        Phone.click("P1234567")
        StandIn.await { Phone.find("P1234567") is EditText }
        tap(R.id.fabAddFamily)
        StandIn.await { Phone.find("passport.pdf") != null }
        Phone.click("passport.pdf")
        StandIn.await { Phone.fragment() is AttachmentPdfView }
        // The icon with this id shares the open PDF through a chooser.
        tap(R.id.appCompatImageView3)
        val chooser = shadowOf(Phone.screen).nextStartedActivity
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "application/pdf", share.action to share.type)
        // A share intent with no stream would send no file; only its presence is checked, not
        // which Uri it holds.
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun aDeletedDocumentIsGone() {
        profile()
        tab("Documents")
        Phone.click("Travel Id")
        StandIn.await { Phone.scrollTo("P1234567") != null }
        Phone.longClick("P1234567")
        Phone.click("Yes")
        // The server has deleted the row by the time this message shows, as the next assertion
        // checks.
        StandIn.await { Phone.find("Document deleted") != null }
        assertNull(server.store().first("documents", "DocumentNo", "P1234567"))
        // Leaving and reopening the list shows it is read again from the server, not just pruned
        // on screen.
        Phone.screen.onBackPressed()
        StandIn.await { Phone.fragment() is ProfileFragment }
        tab("Documents")
        Phone.click("Travel Id")
        StandIn.await { Phone.find("TRAVEL Id") != null }
        assertNull(Phone.scrollTo("P1234567"))
    }

    @Test
    fun theSeaServiceScreensShowTheServersRanksAndCompanies() {
        profile()
        tab("Sea service")
        Phone.click("Experience by rank")
        StandIn.await { Phone.find("Third Officer") != null }
        tap(R.id.ivGraph)
        val chart = Phone.fragment()!!.requireView().findViewById<HIChartView>(R.id.graphView)
        // The first x axis has the three rank short names and then an empty category; the screen
        // lists only the three.
        assertEquals(listOf("3O", "2O", "CO", ""), chart.options.xAxis[0].categories)
        assertTrue(Phone.texts().containsAll(listOf("3O", "2O", "CO")))

        // Each experience screen is opened from the sea service tab and left with back before the
        // next one.
        Phone.screen.onBackPressed()
        Phone.click("Experience in company")
        StandIn.await { Phone.find("Arctic Voyager") != null }
        Phone.screen.onBackPressed()
        Phone.click("Experience in other companies")
        StandIn.await { Phone.find("Nordic Star") != null }
    }

    private companion object {
        /**
         * The employee whose rows the tests look up in the store.
         */
        const val EMP = "1001"
        /**
         * Only these tables are snapshotted and restored; a test here that changed any other table
         * would leave that change for later tests.
         */
        val TOUCHED = listOf("profiles", "doa", "family", "documents", "document_attachments")
    }
}
