package com.melnelio.rio.seafarerportalandroid.ui.notifications

import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.ProfileDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.viewModel.HomeViewModel
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.ControlEntity
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.MultipleNotificationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationReadEntity
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.notifications.viewmodel.NotificationViewModel

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J05 home header and J06 notification inbox, through their view models against the stand-in
 * server (the screens are in the DashBoard group and are tested with it).
 */
@RunWith(RobolectricTestRunner::class)
class HomeAndInboxTest {
    private val server = StandIn.start()
    private val seeded = server.store().table("notifications").deepCopy()

    /** The server lives as long as the test run: later tests find its notifications as seeded. */
    @After
    fun restoreStore() {
        synchronized(server.store()) {
            val rows = server.store().table("notifications")
            while (rows.size() > 0) rows.remove(0)
            rows.addAll(seeded)
        }
    }

    private fun page(offset: String, rows: String): List<com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationEntity> {
        val viewModel = NotificationViewModel()
        viewModel.getNotifications(NotificationReqModel(DEVICE, EMP, offset, rows))
        StandIn.await { viewModel.notificationEntity.value != null }
        return viewModel.notificationEntity.value!!
    }

    @Test
    fun theInboxListsTheCrewMembersNotificationsNewestFirstAndMarksSeveralRead() {
        val newestFirst = server.store().where("notifications", "EmpId", EMP)
            .sortedByDescending { it["Alert_Created_On"].asString }.map { it["Id"].asString }
        assertTrue(newestFirst.size > 5)
        assertEquals(newestFirst, page("0", "20").map { it.Id })
        assertEquals(newestFirst.subList(5, 10.coerceAtMost(newestFirst.size)), page("1", "5").map { it.Id })

        // Two unread ones picked in the list are marked read on the server; the others stay as they were.
        val unread = page("0", "20").filter { it.MSG_READ_STATUS == "N" }
        val picked = unread.take(2)
        val viewModel = NotificationViewModel()
        viewModel.multipleNotification(MultipleNotificationReqModel(listOf(ControlEntity(DEVICE, EMP, "UPD_MUL")),
            picked.map { NotificationReadEntity(it.MSG_TYPE, it.REF_ROW_ID) }))
        StandIn.await { viewModel.multipleNotificationRes.value != null }
        assertEquals(picked.map { it.Id }, viewModel.multipleNotificationRes.value!!.map { it.Id })
        assertEquals(unread.map { if (it in picked) "Y" else "N" },
            unread.map { server.store().first("notifications", "Id", it.Id)!!["MSG_READ_STATUS"].asString })
        assertEquals(unread.size - 2, page("0", "20").count { it.MSG_READ_STATUS == "N" })
    }

    @Test
    fun theHomeHeaderShowsTheCrewMembersNameAndDateOfAvailabilityFromTheServer() {
        val viewModel = HomeViewModel()
        viewModel.getProfile(ProfileDetailsReqModel(EMP, DEVICE))
        StandIn.await { viewModel.doaDetailsResponseModel.value != null }
        val profile = viewModel.doaDetailsResponseModel.value!!
        assertEquals("Y", profile.commonEntity.isAuthourized)
        assertEquals(server.store().first("seafarers", "EmpId", EMP)!!["Name"].asString, profile.profileEntity[0].Name)
        val doa = LocalDate.parse(server.store().first("doa", "EmpId", EMP)!!["DOADate"].asString,
            DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH))
        assertEquals(doa.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), profile.doAEntity[0].DOADate)
    }

    private companion object {
        const val EMP = "1001"
        const val DEVICE = "home-test-device"
    }
}
