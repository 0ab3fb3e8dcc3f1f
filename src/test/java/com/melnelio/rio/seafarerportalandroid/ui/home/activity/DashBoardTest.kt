package com.melnelio.rio.seafarerportalandroid.ui.home.activity

import com.google.gson.JsonObject
import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.IndividualNotificationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.viewModel.DashBoardViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The dashboard's start-up sync (N6) through DashBoardViewModel against the stand-in server: the
 * feature flags the tiles read, and the per-module notification badges.
 */
@RunWith(RobolectricTestRunner::class)
class DashBoardTest {
    private val server = StandIn.start()
    private val deviceId = "dashboard-device"

    private fun fetchFeatures(): Set<String> {
        val viewModel = DashBoardViewModel()
        runBlocking { viewModel.callFeatures(FeatureReqModel("1001", deviceId)) }
        StandIn.await { viewModel.getMfeaturedData().value == true }
        return ObjectBox.get().boxFor(FeatureEntity::class.java).all.map { it.Code }.toSet()
    }

    @Test
    fun featureFlagsOfTheServerReplaceTheStoredOnes() {
        val box = ObjectBox.get().boxFor(FeatureEntity::class.java)
        box.put(FeatureEntity("SF_PAY_MEN_DIS", "99", "Left from an earlier sign-in"))
        val onServer = server.store().where("features", "EmpId", "1001").map { it.get("Code").asString }.toSet()
        assertEquals(onServer, fetchFeatures())

        val flag = JsonObject()
        flag.addProperty("EmpId", "1001")
        flag.addProperty("Id", "90")
        flag.addProperty("Code", "SF_BENEF_V2_DIS")
        flag.addProperty("Name", "Beneficiary accounts, first version")
        server.store().insert("features", flag)
        try {
            assertEquals(onServer + "SF_BENEF_V2_DIS", fetchFeatures())
        } finally {
            server.store().delete("features", "Code", "SF_BENEF_V2_DIS")
        }
    }

    private fun notification(msgType: String, refRowId: String, readStatus: String) = JsonObject().apply {
        addProperty("Id", server.store().nextId())
        addProperty("EmpId", "1002")
        addProperty("MSG_TYPE", msgType)
        addProperty("REF_ROW_ID", refRowId)
        addProperty("MSG_HEADER", msgType)
        addProperty("MSG_CONTENT", "About $msgType")
        addProperty("MSG_READ_STATUS", readStatus)
        addProperty("MSG_PUSH_STATUS", "Y")
        addProperty("Alert_Created_On", "2027-01-12T10:00:00")
        addProperty("DURATION", "today")
    }

    private fun counts(): List<IndividualNotificationEntity> {
        val viewModel = DashBoardViewModel()
        val counts = viewModel.getIndividualNotification(IndividualNotificationReqModel(deviceId, "1002"))
        StandIn.await { counts.value != null }
        assertEquals(counts.value, ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).all)
        return counts.value!!
    }

    @Test
    fun badgesCountTheUnreadNotificationsOfEachModule() {
        listOf(notification("ALLOTMENT", "77", "N"), notification("ALLOTMENT", "77", "N"),
            notification("PAYSLIP", "3102", "N"), notification("PLAN", "", "Y"))
            .forEach { server.store().insert("notifications", it) }
        try {
            assertEquals(listOf(IndividualNotificationEntity("2", "ALLOTMENT", "77"), IndividualNotificationEntity("1", "PAYSLIP", "3102")), counts())

            // Reading the allotment (as its screen does) takes it off the badges.
            runBlocking { HomeRespository.readNotification(NotifReadReqModel(deviceId, "1002", "77", "ALLOTMENT")) }
            assertEquals(listOf(IndividualNotificationEntity("1", "PAYSLIP", "3102")), counts())
        } finally {
            server.store().delete("notifications", "EmpId", "1002")
        }
    }
}
