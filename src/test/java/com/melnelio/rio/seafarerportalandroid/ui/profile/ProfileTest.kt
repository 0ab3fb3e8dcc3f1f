package com.melnelio.rio.seafarerportalandroid.ui.profile

import android.os.Environment

import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoaUpdateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentDownloadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberDeleteReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.PlanRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.SaveDocumentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.SeaServiceHistoryReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.repository.ProfileRepository
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.AddDocumentViewModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.AddFamilyMemberViewmodel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.DoaUpdateViewModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.DocumentAttachmentViewmodel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.DocumentCategoryViewmodel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.DocumentsViewModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.EditProfileViewModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.FamilyViewModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SeaServiceViewModel

import java.io.File

import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J09–J13 through their view models against the stand-in server (the screens follow once every
 * binding of the app exists).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val server = StandIn.start()
    private val saved = TOUCHED.associateWith { server.store().table(it).deepCopy() }

    /** The server lives as long as the test run: later tests find its rows as seeded. */
    @After
    fun restoreStore() {
        synchronized(server.store()) {
            for (table in TOUCHED) {
                val rows = server.store().table(table)
                while (rows.size() > 0) rows.remove(0)
                rows.addAll(saved[table])
            }
        }
    }

    @Test
    fun anEditAndADateOfAvailabilityComeBackAfterSaving() {
        val edit = EditProfileViewModel()
        edit.upateProfile(EditProfileReqModel("612", DEVICE, EMP, "Nygata 7", "", "", "47", "Norway", "40000000", "+47",
            "0150", "22000000", "+47", "", "", "4702", "Oslo", "Oslo", "erik.h"))
        StandIn.await { edit.mUpdateResponse.value != null }
        assertEquals("Success", edit.mUpdateResponse.value!!.message)

        val again = EditProfileViewModel()
        again.getProfile(ProfileRequestModel(EMP, DEVICE))
        StandIn.await { again.mProfileResponse.value != null }
        val profile = again.mProfileResponse.value!![0]
        assertEquals(listOf("Nygata 7", "Oslo", "4702", "Oslo", "612", "Oslo Gardermoen"),
            listOf(profile.localAddress1, profile.localcity, profile.localStateId, profile.LocalState, profile.DOMAirportId, profile.NearestDOMAirPort))

        // The screen sends the date as it shows it (dd-MMM-yyyy) and reads it back as MM/dd/yyyy.
        val doa = DoaUpdateViewModel()
        doa.updateDoa(DoaUpdateReqModel("20-Apr-2027", DEVICE, EMP, "INS", "Ready after course", "N"))
        StandIn.await { doa.mUpdateResponse.value != null }
        assertEquals("Success", doa.mUpdateResponse.value!!.commonEntity.message)
        val plan = DoaUpdateViewModel()
        plan.getPlan(PlanRequestModel(EMP, DEVICE))
        StandIn.await { plan.doaResponse.value != null }
        assertEquals("04/20/2027" to "Ready after course", plan.doaResponse.value!![0]!!.let { it.DOADate to it.Remark })
        assertEquals("20-Apr-2027", server.store().first("doa", "EmpId", EMP)!!["DOADate"].asString)
    }

    @Test
    fun aFamilyMemberAddedShowsInTheListAndADeletedOneIsGone() {
        val add = AddFamilyMemberViewmodel()
        add.doSave(Beneficiary(firstName = "Nora", surName = "Hansen", relationId = "9972", gender = "F", dob = "05-May-2016",
            OPR_TYPE = "INS", empId = EMP, deviceId = DEVICE, parentId = EMP, nok = "N"))
        StandIn.await { add.saveMemeberResponse.value != null }
        assertEquals("Success", add.saveMemeberResponse.value!!.message)

        val family = FamilyViewModel()
        family.getFamilyMembers(FamilyMemberReqModel(EMP, DEVICE, "SEL"))
        StandIn.await { family.mMemberList.value != null }
        val nora = family.mMemberList.value!!.single { it.firstName == "Nora" }
        assertEquals("Daughter", nora.relationName)
        assertEquals(4, family.mMemberList.value!!.size)

        family.deleteFamilyMember(FamilyMemberDeleteReqModel(DEVICE, EMP, nora.id, "DEL"))
        StandIn.await { family.deleteResponse.value != null }
        family.mMemberList.value = null
        family.getFamilyMembers(FamilyMemberReqModel(EMP, DEVICE, "SEL"))
        StandIn.await { family.mMemberList.value != null }
        assertFalse(family.mMemberList.value!!.any { it.id == nora.id })
        assertTrue(server.store().where("family", "Id", nora.id).isEmpty())
    }

    @Test
    fun aDocumentAddedWithAnAttachmentShowsUnderItsTypeAndItsAttachmentDownloads() {
        val scan = File.createTempFile("visa", ".pdf").apply { writeText("%PDF-1.4 visa scan") }
        val add = AddDocumentViewModel()
        add.sendFiles(SaveDocumentReqModel(EMP, DEVICE, "INS", "Normal", "TRAVEL", "47", "131", "V-2027-55", "N",
            "31-Dec-2028", "02-Jan-2027", "Oslo", "Y", "", "Y", "", listOf(scan), "13", "Y"))
        StandIn.await { add.uploadResponse.value != null }
        assertEquals("Y", add.uploadResponse.value!!.transactionStatus)

        val documents = DocumentsViewModel()
        documents.getAllDocuments(DocumentsReqModel(DEVICE, EMP))
        StandIn.await { documents.validDocumentList.value != null }
        val visa = documents.validDocumentList.value!!.single { it.DocumentNo == "V-2027-55" }
        assertEquals(listOf("TRAVEL", "13", "US crew visa (C1/D)", "N"), listOf(visa.Doctype, visa.DocTypeId, visa.Name, visa.IsExpired))
        assertEquals(3, documents.validDocumentList.value!!.count { it.Doctype == "TRAVEL" })

        val attachments = DocumentAttachmentViewmodel()
        attachments.getAttachments(DocumentDownloadReqModel(DEVICE, visa.Doctype, visa.ID, EMP, "DOCUMENTS"))
        StandIn.await { attachments.attachments.value != null }
        val file = attachments.attachments.value!!.single()
        assertEquals(scan.name to "application/pdf", file.FileName to file.Content_Type)
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Attachments").apply { mkdirs() }
        attachments.downloadfile(file.FileName, file.Attachment_Modified_On, file.FileUrl, file.ID, folder)
        StandIn.await { attachments.openfile.value != null }
        assertArrayEquals(scan.readBytes(), File(attachments.openfile.value!!).readBytes())
    }

    @Test
    fun aDeletedDocumentIsGone() {
        val category = DocumentCategoryViewmodel()
        category.getAllDocuments(DocumentsReqModel(DEVICE, EMP))
        StandIn.await { category.validDocumentList.value != null }
        val letter = category.validDocumentList.value!!.single { it.Doctype == "OTHERS" }

        // As the screen sends it: the document's fields, archived.
        val part = ProfileRepository.createReqbody
        category.deleteDocument(part(EMP), part(DEVICE), part("UPD"), part("Archive"), part(letter.Doctype), part(letter.ID),
            part(letter.CountryId), part(letter.DocId), part(letter.DocumentNo), part(letter.National_Doc), part(letter.ExpiryDate),
            part(letter.IssueDate), part(letter.IssuePlace), part(letter.Flag), part(letter.Remarks), part("Y"), part(""))
        StandIn.await { category.deleteResponse.value != null }
        assertEquals("Y", category.deleteResponse.value!!.transactionStatus)

        val documents = DocumentsViewModel()
        documents.getAllDocuments(DocumentsReqModel(DEVICE, EMP))
        StandIn.await { documents.validDocumentList.value != null }
        assertFalse(documents.validDocumentList.value!!.any { it.ID == letter.ID })
    }

    @Test
    fun theSeaServiceRanksAndCompaniesComeFromTheServer() {
        val seaService = SeaServiceViewModel()
        val history = seaService.getSeaServiceHistory(SeaServiceHistoryReqModel(EMP, DEVICE, "SEA_SERVICE"))
        StandIn.await { history.value != null }
        val model = history.value!!
        assertEquals(listOf("3O" to "6", "2O" to "14", "CO" to "12", "" to "32"),
            model.overviewByRank.map { it.rankCode to it.totalMonthsForGraph })
        assertEquals("1 Y 7 M" to "1 Y 1 M", model.overviewByRank.last().let { it.inBSM to it.otherCompany })
        assertEquals(listOf("Coastal Explorer", "Coastal Explorer", "Arctic Voyager"), model.experienceInBSM.map { it.vesselName })
        assertEquals(listOf("Nordic Star", "Nordic Star"), model.experienceWithOtherCompany.map { it.vesselName })
    }

    private companion object {
        const val EMP = "1001"
        const val DEVICE = "test-device"
        val TOUCHED = listOf("profiles", "doa", "family", "documents", "document_attachments")
    }
}
