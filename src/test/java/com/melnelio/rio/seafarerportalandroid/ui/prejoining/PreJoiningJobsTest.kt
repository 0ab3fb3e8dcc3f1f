package com.melnelio.rio.seafarerportalandroid.ui.prejoining

import android.Manifest
import android.os.Environment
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

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J28, J32, J30 and J15 from the launcher, as the seeded crew member (EmpId 1001) uses them. */
@RunWith(RobolectricTestRunner::class)
class PreJoiningJobsTest {
    private val server = StandIn.start()
    private val store = server.store()

    /** The crew member has let the app keep files (the viewers ask for storage first). */
    @Before
    fun storageAllowed() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun documents() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)

    private fun isRead(docId: String) = store.where("prejoining_reads", "EmpId", "1001").any { it.get("DocId").asString == docId }

    /** Ticks the read box and submits; back on the checklist once the server marked it read. */
    private fun acknowledge(docId: String) {
        Phone.click("Submit")
        StandIn.await { Phone.find(Phone.screen.getString(R.string.please_accept_all_terms)) != null }
        assertTrue(!isRead(docId))
        Phone.click("I have read and understood this document")
        Phone.click("Submit")
        StandIn.await { Phone.fragment() is PreJoiningFragment }
        assertTrue(isRead(docId))
    }

    @Test
    fun preJoiningDocumentsAreReadAndAcknowledgedWithTheCheckbox() {
        try {
            Phone.home()
            Phone.scrollTo("Pre-joining Documents")
        Phone.click("Pre-joining Documents")
        StandIn.await { Phone.fragment() !is com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.view.Home }; Phone.pass(2); println("DBG " + Phone.fragment() + Phone.texts())
            StandIn.await { Phone.find("Joining instructions") != null }
            assertNotNull(Phone.find("Working Gear"))

            Phone.click("Joining instructions")
            StandIn.await { Phone.fragment() is PrejoiningHtmlViewFragment }
            acknowledge("7103")

            StandIn.await { Phone.fragment() is PreJoiningFragment && Phone.find("Joining instructions") != null }
            Phone.scrollTo("Gangway and muster plan")
            Phone.click("Gangway and muster plan")
            Phone.pass(2); println("DBG4 " + Phone.fragment() + Phone.texts())
            StandIn.await { Phone.fragment() is PrejoiningImageViewFragment }
            acknowledge("7104")

            StandIn.await { Phone.fragment() is PreJoiningFragment && Phone.find("Joining instructions") != null }
            Phone.scrollTo("Code of conduct")
            Phone.click("Code of conduct")
            val pdf = File(documents(), "${Phone.screen.getString(R.string.folder_name)}/Prejoining/7101")
            StandIn.await { pdf.exists() }
            assertTrue(pdf.readBytes().contentEquals(store.file("prejoining_code_of_conduct.pdf")))
        } finally {
            store.delete("prejoining_reads", "DocId", "7103")
            store.delete("prejoining_reads", "DocId", "7104")
        }
    }

    @Test
    fun savedWorkingGearSizesComeBack() {
        try {
            Phone.home()
            Phone.scrollTo("Pre-joining Documents")
        Phone.click("Pre-joining Documents")
        StandIn.await { Phone.fragment() !is com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.view.Home }; Phone.pass(2); println("DBG " + Phone.fragment() + Phone.texts())
            StandIn.await { Phone.find("Working Gear") != null }
            Phone.click("Working Gear")
            StandIn.await { Phone.find("XL") != null }

            Phone.click("Size chart")
            StandIn.await { Phone.fragment() is WorkingGearHtmlFragment }
            val chart = Phone.fragment()!!.requireView().findViewById<WebView>(R.id.webView)
            assertTrue(shadowOf(chart).lastLoadedUrl.endsWith("shoeSize.html"))
            Phone.screen.onBackPressed()
            StandIn.await { Phone.fragment() is WorkingGearFragment }

            Phone.click("54")
            Phone.click("EU")
            val foot = Phone.screen.findViewById<AutoCompleteTextView>(R.id.spFootLength)
            foot.performClick()
            foot.onItemClickListener.onItemClick(null, null, 2, 2)
            foot.setText("43 (27.3 cm)")
            Phone.type("Remarks", "Long arms")
            Phone.click("Save")
            StandIn.await { store.first("working_gear_sizes", "EmpId", "1001") != null }
            val saved = store.first("working_gear_sizes", "EmpId", "1001")!!
            assertEquals("23", saved.get("CoverAllSizeId").asString)
            assertEquals("43", saved.get("FootLengthId").asString)

            Phone.screen.onBackPressed()
            StandIn.await { Phone.fragment() is PreJoiningFragment }
            Phone.click("Working Gear")
            StandIn.await { Phone.find("Long arms") != null }
            assertNotNull(Phone.find("43 (27.3 cm)"))
        } finally {
            store.delete("working_gear_sizes", "EmpId", "1001")
        }
    }

    @Test
    fun anAppraisalIsViewedAndItsAcknowledgementStored() {
        val appraisal = store.first("appraisals", "Id", "8102")!!
        try {
            Phone.home()
            Phone.scrollTo("Last Appraisal")
        Phone.click("Last Appraisal")
            StandIn.await { Phone.find("Mid contract") != null }
            Phone.click("Mid contract")
            Phone.awaitScreen(LastAppraisalDetailActivity::class.java, "View appraisal")
            assertNotNull(Phone.find("3.9"))

            Phone.click("View appraisal")
            val pdf = File(documents(), "${Phone.screen.getString(R.string.folder_name)}/LastAppraisals/8102")
            StandIn.await { pdf.exists() }
            assertTrue(pdf.readBytes().contentEquals(store.file("appraisal_1001_2025_11.pdf")))
            Phone.screen.onBackPressed()

            Phone.type("Your acknowledgement or comment", "Acknowledged, thank you")
            Phone.click("Submit")
            StandIn.await { Phone.screen.isFinishing }
            assertEquals("Acknowledged, thank you", appraisal.get("Remarks").asString)
            assertTrue(store.where("appraisal_acknowledgements", "AppraisalId", "8102").any { it.get("Remarks").asString == "Acknowledged, thank you" })
        } finally {
            appraisal.addProperty("Remarks", "")
            store.delete("appraisal_acknowledgements", "AppraisalId", "8102")
        }
    }

    @Test
    fun theContractShowsItsLinesAndTheServersTotalsAndOpensItsAttachments() {
        Phone.home()
        Phone.scrollTo("Employment Contract")
        Phone.click("Employment Contract")
        StandIn.await { Phone.fragment() !is com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.view.Home }; Phone.pass(2); println("DBG " + Phone.fragment() + Phone.texts())
        StandIn.await { Phone.find("Basic wage") != null }
        assertTrue(Phone.fragment() is EmploymentContractFragment)
        assertNotNull(Phone.find("Pension fund"))
        // Earnings 4200 + 1260 + 700, deductions 45 + 210, as the server adds them up.
        assertNotNull(Phone.find("6160.00 USD"))
        assertNotNull(Phone.find("255.00 USD"))
        assertNotNull(Phone.find("5905.00 USD"))

        Phone.screen.findViewById<android.view.View>(R.id.contractIV).performClick()
        StandIn.await { Phone.fragment() is ContractAttachmentFragment }
        Phone.pass(1); Phone.fragment()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.attachmentRV).let { println("DBG3 " + it.childCount + " " + it.adapter?.itemCount + " " + it.width + "x" + it.height + " " + it.isShown) }
        Phone.click("Wage scale")
        val image = File(documents(), "${Phone.screen.getString(R.string.folder_name)}/Attachments/9102")
        StandIn.await { image.exists() }
    }

    private fun openChangePassword(): DashBoard {
        val home = Phone.home()
        Phone.click("Erik Hansen")
        StandIn.await { Phone.screen.findViewById<android.view.View>(R.id.ivSetting)?.isShown == true }
        Phone.screen.findViewById<android.view.View>(R.id.ivSetting).performClick()
        StandIn.await { Phone.find("Change password") != null }
        Phone.click("Change password")
        Phone.awaitScreen(ChangePassword::class.java, "Update password")
        return home
    }

    private fun change(old: String, new: String, confirm: String) {
        Phone.type("Old password", old)
        Phone.type("New password", new)
        Phone.type("Confirm new password", confirm)
        Phone.click("Update password")
    }

    @Test
    fun aChangedPasswordIsTheOneSignInTakes() {
        val account = store.first("seafarers", "EmpId", "1001")!!
        try {
            openChangePassword()
            change("Harbour#1001", "Anchor#2027", "Anchor#2027")
            StandIn.await { Phone.find("OK") != null }
            assertEquals("Harbour#1001", account.get("Password").asString)
            Phone.click("OK")
            StandIn.await { Phone.find("Your password has been changed") != null }
            assertEquals("Anchor#2027", account.get("Password").asString)

            Phone.click("OK")

            Phone.launch()
            Phone.pass(4)
            Phone.awaitScreen(LoginActivity::class.java, "Sign in")
            Phone.type("Email", "erik.hansen@crew.example")
            Phone.type("Password", "Anchor#2027")
            Phone.click("Sign in")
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
        assertEquals("The passwords do not match", confirm.error)

        change("Harbour#1000", "Anchor#2027", "Anchor#2027")
        StandIn.await { Phone.find("The old password is not correct") != null }
        assertNull(confirm.error)
        assertEquals("Harbour#1001", account.get("Password").asString)
    }
}
