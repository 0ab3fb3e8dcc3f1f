package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip

import android.os.Environment

import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AdditionalDocumentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.MyTravelReq
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel.EticketFragViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel.EticketViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel.LetterOfGuaranteeViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel.MytravelViewmodel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipChatInsertReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipChatReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.UpdateRemarksModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.viewmodel.PayslipChatViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.viewmodel.PayslipViewModel

import java.io.File

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J19 payslips and J26 my travel, through their view models against the stand-in server (the
 * screens follow once every binding of the app exists; the switch to the older travel screens by
 * SF_MYTRVL_V2_DIS lives in DashBoard and is tested with it).
 */
@RunWith(RobolectricTestRunner::class)
class PayslipAndTravelTest {
    private val server = StandIn.start()
    private val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "SeafarerPortal/Payslips")
        .apply { mkdirs() }

    @Test
    fun openingAPayslipDownloadsItsFileWhichIsThenOpenedFromTheDevice() {
        val viewModel = PayslipViewModel()
        viewModel.getdata(PayslipRequestModel(DEVICE, "PAYSLIP", EMP), folder)
        StandIn.await { viewModel.mdata.value != null }
        val list = viewModel.mdata.value!!
        assertEquals(listOf("2026", "November", "October", "September", "2025", "December"),
            list.map { if (it.Month.isEmpty()) it.Year else it.Month })
        val november = list[1]

        viewModel.downloadfile(november.FileName, november.Attachment_Modified_On, november.FileUrl, folder)
        StandIn.await { viewModel.openfile.value != null }
        val file = File(viewModel.openfile.value!!)
        assertEquals(File(folder, "payslip_1001_2026_nov.pdf"), file)
        assertArrayEquals(server.store().file("payslip_1001_2026_nov.pdf"), file.readBytes())

        // The screen records the download; the list then marks it and opening it again reads the file.
        ObjectBox.get().boxFor(PayslipEntity::class.java).put(viewModel.saveindb.value!!)
        val again = PayslipViewModel()
        again.getdata(PayslipRequestModel(DEVICE, "PAYSLIP", EMP), folder)
        StandIn.await { again.mdata.value != null }
        assertEquals(listOf(true, false), again.mdata.value!!.subList(1, 3).map { it.isdownloaded })
        file.writeText("kept on the device")
        again.downloadfile(november.FileName, november.Attachment_Modified_On, november.FileUrl, folder)
        StandIn.await { again.openfile.value != null }
        assertEquals("kept on the device", File(again.openfile.value!!).readText())
    }

    @Test
    fun remarksAreStoredAndComeBackInTheConversation() {
        val payslips = PayslipViewModel()
        payslips.updateremarks(UpdateRemarksModel(DEVICE, EMP, "5103", "Leave days not counted"))
        StandIn.await { payslips.updateremarks.value == true }
        assertEquals("Leave days not counted", server.store().first("downloads", "ID", "5103")!!["Remarks"].asString)

        // A new conversation about September, then a reply in October's one.
        val chat = PayslipChatViewModel()
        chat.insertPayslipChat(PayslipChatInsertReqModel(DEVICE, "5103", EMP, "7103", "INS", "Sep-2026", "Leave days not counted", "0"))
        StandIn.await { chat.chatList.value != null }
        assertEquals(listOf("Leave days not counted"), chat.chatList.value!!.map { it.Remarks })
        assertEquals("Y", chat.chatList.value!![0].isSeafarer)

        val october = PayslipChatViewModel()
        october.insertPayslipChat(PayslipChatInsertReqModel(DEVICE, "5102", EMP, "7102", "UPD", "Oct-2026", "Thanks, received.", "8101"))
        StandIn.await { october.mInsertChatState.value == "Success" }

        val reopened = PayslipChatViewModel()
        reopened.fetchPaySlipChatList(PayslipChatReqModel(DEVICE, "5102", EMP, "7102", "SEL"))
        StandIn.await { reopened.chatList.value != null }
        val remarks = reopened.chatList.value!!
        assertEquals("Thanks, received.", remarks.last().Remarks)
        assertEquals(listOf("8101"), remarks.map { it.hdId }.distinct())
        assertEquals(3, server.store().where("payslip_remarks", "DocId", "5102").size)
    }

    @Test
    fun theTravelListShowsTheTicketsAndTheTravelDocuments() {
        val tickets = EticketFragViewModel()
        tickets.fetchMyTravelTickets(MyTravelReq(EMP, DEVICE, "TICKET"), 1)
        StandIn.await { tickets.myTravelRes.value != null }
        val details = tickets.myTravelRes.value!!.travelTicketDetails
        assertEquals(listOf("TR-2027-001", "TR-2027-002", "TR-2027-003"), details.map { it.RequestNumber })
        assertEquals(listOf(1, 2, 0), details.map { it.Attachments.size })

        val eTickets = MytravelViewmodel()
        eTickets.getdata(PayslipRequestModel(DEVICE, "DOWNLOADS", EMP))
        StandIn.await { eTickets.mdata.value != null }
        assertEquals(listOf("travel_eticket_TR2027001.pdf", "travel_eticket_TR2027002.pdf"), eTickets.mdata.value!!.map { it.name })

        val documents = LetterOfGuaranteeViewModel()
        val result = documents.FetchMyTravelAdditionalDocuments(AdditionalDocumentReqModel(EMP, DEVICE, "ALL"))
        StandIn.await { result.value != null }
        assertEquals(listOf("VISA" to 1, "LOG" to 2), result.value!!.additionalDocDetails.map { it.DocType to it.Attachments.size })
    }

    @Test
    fun anAttachmentDownloadsAndIsSavedOnTheDevice() {
        val tickets = EticketFragViewModel()
        tickets.fetchMyTravelTickets(MyTravelReq(EMP, DEVICE, "TICKET"), 1)
        StandIn.await { tickets.myTravelRes.value != null }
        val itinerary = tickets.myTravelRes.value!!.travelTicketDetails[1].Attachments[1]

        val viewModel = EticketViewModel()
        viewModel.downloadfile(itinerary.Id, itinerary.FileName, itinerary.ModifiedOn, itinerary.FileURL, false)
        StandIn.await { viewModel.openfile.value != null }
        val bytes = viewModel.openfile.value!!
        assertArrayEquals(server.store().file("travel_itinerary_TR2027002.pdf"), bytes)

        val eTickets = File(folder.parentFile, "E-Ticket").apply { mkdirs() }
        assertTrue(viewModel.writeResponseBodyToDisk(bytes, itinerary.FileName, eTickets))
        assertArrayEquals(bytes, File(eTickets, "travel_itinerary_TR2027002.pdf").readBytes())
    }

    private companion object {
        const val DEVICE = "robolectric-device"
        const val EMP = "1001"
    }
}
