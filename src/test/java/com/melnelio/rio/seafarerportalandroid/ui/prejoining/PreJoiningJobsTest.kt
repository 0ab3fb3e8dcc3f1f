/*
 * Walks the pre-joining, appraisal, contract and change-password screens as EmpId 1001 and checks
 * each step against rows and files in the StandIn store. A download is checked by comparing the
 * file written under the public Documents folder, byte for byte, with the store's copy. Tests that
 * write read marks, gear sizes, acknowledgements or a password delete or reset them in finally, so
 * the shared store keeps its seeded values. openTile and openChangePassword bring each test to its
 * screen from home first.
 */
package com.melnelio.rio.seafarerportalandroid.ui.prejoining

import android.Manifest
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView

import com.google.android.material.textfield.TextInputLayout
import com.melnelio.rio.seafarerportalandroid.Phone
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.change_password.view.ChangePassword
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.view.ContractAttachmentFragment
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.view.EmploymentContractFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.view.DashBoard
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.view.activity.LastAppraisalDetailActivity
import com.melnelio.rio.seafarerportalandroid.ui.login.view.activity.LoginActivity
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.PreJoiningFragment
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.PrejoiningHtmlViewFragment
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.PrejoiningImageViewFragment
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.WorkingGearFragment
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment.WorkingGearHtmlFragment
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Pre-joining documents, the last appraisal, the employment contract and the password change from
 * the launcher, as the seeded crew member (EmpId 1001) uses them.
 */
@RunWith(RobolectricTestRunner::class)
class PreJoiningJobsTest {
    private val server = StandIn.start()
    private val store = server.store()

    /** The crew member has let the app keep files (the viewers ask for storage first). */
    @Before
    fun storageAllowed() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * The viewers write under a subfolder named by the app's folder_name string inside this
     * folder.
     */
    private fun documents() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)

    /**
     * A document counts as read once any prejoining_reads row for 1001 carries its DocId.
     */
    private fun isRead(docId: String) = store.where("prejoining_reads", "EmpId", "1001").any { it.get("DocId").asString == docId }

    /**
     * From the launcher to the home tile that says the name, swiping the tile pages to it, as a crew
     * member who has seen the checklist's tap hint before (its overlay outlives the test's app).
     */
    private fun openTile(name: String) {
        val app = RuntimeEnvironment.getApplication()
        Utils.putvaluetosp(app, app, "showCasePrejoin", "true")
        Phone.home()
        Phone.scrollTo(name)
        Phone.click(name)
    }

    /** Ticks the read box and submits, as a document's viewer asks; back on the checklist after. */
    private fun acknowledge() {
        Phone.click("I have read and understood this document")
        Phone.click("Submit")
        // The wait needs both the checklist fragment and a document title, so the next click finds
        // the list filled.
        StandIn.await { Phone.fragment() is PreJoiningFragment && Phone.find("Joining instructions") != null }
    }

    @Test
    fun preJoiningDocumentsAreReadAndAcknowledgedWithTheCheckbox() {
        try {
            openTile("Pre-joining Documents")
            StandIn.await { Phone.find("Joining instructions") != null }
            assertNotNull(Phone.find("Working Gear"))

            Phone.click("Joining instructions")
            StandIn.await { Phone.fragment() is PrejoiningHtmlViewFragment }
            Phone.click("Submit")
            // Submit with the box unticked must bring up the accept-all-terms message and record
            // nothing for 7103.
            StandIn.await { Phone.find(Phone.screen.getString(R.string.please_accept_all_terms)) != null }
            assertFalse(isRead("7103"))
            acknowledge()
            assertTrue(isRead("7103"))

            Phone.scrollTo("Gangway and muster plan")
            Phone.click("Gangway and muster plan")
            StandIn.await { Phone.fragment() is PrejoiningImageViewFragment }
            acknowledge()
            // The image viewer is acknowledged the same way as the HTML one and stores 7104.
            assertTrue(isRead("7104"))

            // The PDF viewer's renderer is native code Robolectric lacks: the screen runs up to the
            // downloaded file.
            Phone.scrollTo("Code of conduct")
            Phone.click("Code of conduct")
            // The PDF is saved as Documents/<folder_name>/Prejoining/7101, named by document id
            // with no extension.
            val pdf = File(documents(), "${Phone.screen.getString(R.string.folder_name)}/Prejoining/7101")
            StandIn.await { pdf.exists() }
            // contentEquals compares the bytes, not the array references.
            assertTrue(pdf.readBytes().contentEquals(store.file("prejoining_code_of_conduct.pdf")))
        } finally {
            store.delete("prejoining_reads", "DocId", "7103")
            store.delete("prejoining_reads", "DocId", "7104")
        }
    }

    @Test
    fun savedWorkingGearSizesComeBack() {
        try {
            openTile("Pre-joining Documents")
            StandIn.await { Phone.find("Working Gear") != null }
            Phone.click("Working Gear")
            StandIn.await { Phone.find("XL") != null }

            Phone.click("Size chart")
            StandIn.await { Phone.fragment() is WorkingGearHtmlFragment }
            val chart = Phone.fragment()!!.requireView().findViewById<WebView>(R.id.webView)
            // lastLoadedUrl comes from Robolectric's WebView shadow and must end with the shoe
            // size chart page.
            assertTrue(shadowOf(chart).lastLoadedUrl.endsWith("shoeSize.html"))
            Phone.screen.onBackPressed()
            StandIn.await { Phone.fragment() is WorkingGearFragment }

            Phone.click("54")
            Phone.click("EU")
            val foot = Phone.screen.findViewById<AutoCompleteTextView>(R.id.spFootLength)
            // Phone.choose picks the foot length entry of the dropdown by its text.
            Phone.choose(foot, "43 (27.3 cm)")
            Phone.type("Remarks", "Long arms")
            Phone.click("Save")
            // The 1001 row appears only after Save reaches the server, so the wait is on the store
            // and not on the screen.
            StandIn.await { store.first("working_gear_sizes", "EmpId", "1001") != null }
            val saved = store.first("working_gear_sizes", "EmpId", "1001")!!
            assertEquals("23", saved.get("CoverAllSizeId").asString)
            // The store keeps ids rather than labels, so the sizes are checked as 23 and 43.
            assertEquals("43", saved.get("FootLengthId").asString)

            Phone.screen.onBackPressed()
            StandIn.await { Phone.fragment() is PreJoiningFragment }
            Phone.click("Working Gear")
            // Reopening the form must show the saved remark and foot length, read back from the
            // server.
            StandIn.await { Phone.find("Long arms") != null }
            assertNotNull(Phone.find("43 (27.3 cm)"))
        } finally {
            store.delete("working_gear_sizes", "EmpId", "1001")
        }
    }

    @Test
    fun anAppraisalIsViewedAndItsAcknowledgementStored() {
        // The appraisal row object is held so its Remarks can be checked after the submit and
        // cleared in finally.
        val appraisal = store.first("appraisals", "Id", "8102")!!
        try {
            openTile("Last Appraisal")
            StandIn.await { Phone.find("Mid contract") != null }
            Phone.click("Mid contract")
            Phone.awaitScreen(LastAppraisalDetailActivity::class.java, "View appraisal")
            assertNotNull(Phone.find("3.9"))

            Phone.click("View appraisal")
            // The file name joins the appraisal id and its date with an underscore under
            // LastAppraisals.
            val pdf = File(documents(), "${Phone.screen.getString(R.string.folder_name)}/LastAppraisals/8102_15-Nov-2025")
            StandIn.await { pdf.exists() }
            assertTrue(pdf.readBytes().contentEquals(store.file("appraisal_1001_2025_11.pdf")))
            Phone.screen.onBackPressed()

            Phone.type("Your acknowledgement or comment", "Acknowledged, thank you")
            Phone.click("Submit")
            // The store is checked only once the activity is finishing after Submit.
            StandIn.await { Phone.screen.isFinishing }
            assertEquals("Acknowledged, thank you", appraisal.get("Remarks").asString)
            // The text must land in two places: the appraisal's Remarks and an
            // appraisal_acknowledgements row.
            assertTrue(store.where("appraisal_acknowledgements", "AppraisalId", "8102").any { it.get("Remarks").asString == "Acknowledged, thank you" })
        } finally {
            appraisal.addProperty("Remarks", "")
            store.delete("appraisal_acknowledgements", "AppraisalId", "8102")
        }
    }

    @Test
    fun theContractShowsItsLinesAndTheServersTotalsAndOpensItsAttachments() {
        openTile("Employment Contract")
        StandIn.await { Phone.find("Basic wage") != null }
        assertTrue(Phone.fragment() is EmploymentContractFragment)
        assertNotNull(Phone.find("Pension fund"))
        // The server adds up the seeded lines: earnings 4200 + 1260 + 700, deductions 45 + 210.
        assertNotNull(Phone.find("6160.00 USD"))
        assertNotNull(Phone.find("255.00 USD"))
        // The net figure is earnings minus deductions: 6160 - 255 = 5905.
        assertNotNull(Phone.find("5905.00 USD"))

        Phone.screen.findViewById<View>(R.id.contractIV).performClick()
        StandIn.await { Phone.find("Wage scale") != null }
        assertTrue(Phone.fragment() is ContractAttachmentFragment)
        Phone.click("Wage scale")
        // Attachments are saved under Attachments/ by their id, 9102 here.
        val image = File(documents(), "${Phone.screen.getString(R.string.folder_name)}/Attachments/9102")
        StandIn.await { image.exists() }
        assertTrue(image.readBytes().contentEquals(store.file("contract_1001_wage_scale.png")))
    }

    /** Home, the header's name to the profile, its settings icon, then the change-password row. */
    private fun openChangePassword() {
        Phone.home()
        settings()
        Phone.click("Change password")
        Phone.awaitScreen(ChangePassword::class.java, "Update password")
    }

    /** From the home screen, the header's name to the profile, then its settings icon. */
    private fun settings() {
        Phone.click("Erik Hansen")
        // isShown is true only when the icon and all its parents are visible, and ?. covers the
        // profile not being on screen yet.
        StandIn.await { Phone.screen.findViewById<View>(R.id.ivSetting)?.isShown == true }
        Phone.screen.findViewById<View>(R.id.ivSetting).performClick()
        StandIn.await { Phone.find("Change password") != null }
    }

    /**
     * Fills the three fields in order and presses the button, so a test can call it again to retry
     * on the same screen.
     */
    private fun change(old: String, new: String, confirm: String) {
        Phone.type("Old password", old)
        Phone.type("New password", new)
        Phone.type("Confirm new password", confirm)
        Phone.click("Update password")
    }

    @Test
    fun aChangedPasswordIsTheOneSignInTakes() {
        // finally puts the seeded password back on this row even when a step fails, since other
        // tests sign in with it.
        val account = store.first("seafarers", "EmpId", "1001")!!
        try {
            openChangePassword()
            change("Harbour#1001", "Anchor#2027", "Anchor#2027")
            val notice = "After the change you sign in with the new password on every device. Continue?"
            StandIn.await { Phone.find(notice) != null }
            // The phone turned with the notice up shows it again; its OK only closes it, and the
            // crew member updates once more.
            Phone.turn()
            StandIn.await { Phone.find(notice) != null }
            Phone.click("OK")
            // After the first OK the stored password is still the old one, so that OK did not send
            // the change.
            assertEquals("Harbour#1001", account.get("Password").asString)
            change("Harbour#1001", "Anchor#2027", "Anchor#2027")
            StandIn.await { Phone.find(notice) != null }
            Phone.click("OK")
            StandIn.await { Phone.find("Your password has been changed") != null }
            // Only the second confirmed update writes the new password.
            assertEquals("Anchor#2027", account.get("Password").asString)
            Phone.click("OK")

            // The next start keeps the session; logged out, the crew member signs in with the new password.
            Phone.launch()
            Phone.pass(4)
            // Landing on DashBoard with the name shown, with no sign-in in between, shows the
            // session outlived the change.
            Phone.awaitScreen(DashBoard::class.java, "Erik Hansen")
            settings()
            Phone.click("Log out")
            Phone.click("Yes")
            Phone.awaitScreen(LoginActivity::class.java, "Sign in")
            Phone.type("Email", "erik.hansen@crew.example")
            Phone.type("Password", "Anchor#2027")
            Phone.click("Sign in")
            // Reaching the dashboard after signing in through LoginActivity proves the new
            // password is the one the server takes.
            Phone.awaitScreen(DashBoard::class.java, "Plans")
        } finally {
            account.addProperty("Password", "Harbour#1001")
        }
    }

    @Test
    fun changePasswordRefusesAMismatchedConfirmationAndAWrongOldPassword() {
        val account = store.first("seafarers", "EmpId", "1001")!!
        openChangePassword()
        change("Harbour#1001", "Anchor#2027", "Anchor#2028")
        val confirm = Phone.screen.findViewById<TextInputLayout>(R.id.tiConfirmPsw)
        // The mismatch is caught before anything reaches the server: the confirm field shows the
        // error.
        assertEquals("The passwords do not match", confirm.error)

        change("Harbour#1000", "Anchor#2027", "Anchor#2027")
        StandIn.await { Phone.find("The old password is not correct") != null }
        // The second attempt's fields match, so the confirm error is gone and the refusal comes
        // from the server's check of the old password.
        assertNull(confirm.error)
        // The stored password is unchanged after both refusals.
        assertEquals("Harbour#1001", account.get("Password").asString)
    }
}
