package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan

import com.google.gson.JsonObject
import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanAcceptReq
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.model.PlanReq
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.viewModel.PlanViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.ContactReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PortCallsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.VesselInfoReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel.ContactViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel.CrewViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel.PortCallsViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel.VesselInfoViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.ControlEntityItem
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.FetchMapMarkerReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.FetchRecentVesselReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.RecentSearchItem
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.SearchVesselReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.VesselPortVM
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.VesselTrackerViewModel

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J18 and J31 through the view models and repositories against the stand-in server. The rule that
 * lives only in the screen (a decline needs a remark: PlanFragment keeps the sheet open and sends
 * nothing) is tested with the screens once every binding class exists.
 */
@RunWith(RobolectricTestRunner::class)
class PlansAndVesselTrackerTest {
    private val empId = "1001"
    private val deviceId = "test-device"

    @Before
    fun setUp() {
        StandIn.start()
    }

    private fun storedPlan(planId: String): JsonObject = StandIn.server.store().first("plan_assignments", "PlanId", planId)

    private fun listedPlan(planId: String): PlanEntity {
        val plans = PlanViewModel().getPlan(PlanReq(empId, deviceId))
        StandIn.await { plans.value != null }
        return plans.value!!.planEntity!!.first { it.planId == planId }
    }

    private fun answer(planId: String, acceptance: String, remark: String) {
        val result = PlanViewModel().planAccept(PlanAcceptReq(empId, deviceId, planId, acceptance, remark))
        StandIn.await { result.value != null }
        assertEquals("Y", result.value)
    }

    @Test
    fun acceptingOrDecliningAPlanChangesItOnTheServerAndInTheList() {
        answer("P-501", "Y", "")
        assertEquals("Y", storedPlan("P-501").get("Acceptance").asString)
        assertEquals("Y", listedPlan("P-501").acceptance)

        answer("P-502", "N", "Family reasons")
        assertEquals("N", storedPlan("P-502").get("Acceptance").asString)
        assertEquals("Family reasons", storedPlan("P-502").get("Remark").asString)
        assertEquals("N", listedPlan("P-502").acceptance)
    }

    @Test
    fun eachPlanDetailsTabShowsThePlannedVesselsData() {
        val vessel = listedPlan("P-503").vesselObjId
        val info = VesselInfoViewModel().getVesselInfo(VesselInfoReqObj(deviceId, empId, "INF", vessel))
        val crew = CrewViewModel().getCrew(VesselInfoReqObj(deviceId, empId, "INF", vessel))
        val calls = PortCallsViewModel().getPotCalls(PortCallsReqModel(deviceId, empId, "3", vessel))
        val contacts = ContactViewModel().getContact(ContactReqModel(deviceId, empId, "CON", vessel))
        StandIn.await { info.value != null && crew.value != null && calls.value != null && contacts.value != null }

        val store = StandIn.server.store()
        assertEquals(store.first("vessels", "VesselObjectId", vessel).getAsJsonArray("Parameters").map { it.asJsonObject.get("InfoValue").asString },
            info.value!!.map { it.InfoValue })
        assertEquals(store.where("vessel_crew", "VesselObjectId", vessel).map { it.get("Name").asString }, crew.value!!.map { it.Name })
        assertEquals(store.where("vessel_port_calls", "VesselObjectId", vessel).map { store.first("vessel_ports", "PortId", it.get("PortId").asString).get("PortName").asString },
            calls.value!!.map { it.Port })
        assertEquals(store.where("vessel_contacts", "VesselObjectId", vessel).map { it.get("Email").asString }, contacts.value!!.map { it.email })
    }

    @Test
    fun theMapShowsEveryVesselAndPortAndAVesselFoundByPartOfItsNameBecomesARecentSearch() {
        val tracker = VesselTrackerViewModel()
        tracker.getMapMarker(FetchMapMarkerReqObj(deviceId, empId))
        StandIn.await { tracker.mapMarkerData.value != null }
        val store = StandIn.server.store()
        assertEquals(store.table("vessels").size() + store.table("vessel_ports").size(), tracker.mapMarkerData.value!!.size)
        val marker = tracker.mapMarkerData.value!!.first { it.type == "VSL" && it.id == "V-103" }
        assertEquals(store.first("vessels", "VesselObjectId", "V-103").get("Latitude").asString, marker.latitude)

        val search = VesselPortVM()
        search.getVesselPortList(SearchVesselReqObj(deviceId, "SEL", empId, "xplor"))
        StandIn.await { search.mdata.value != null }
        assertEquals(listOf("Vessels", "Fjord Explorer"), search.mdata.value!!.map { it.title })
        val found = search.mdata.value!!.single { it.itemType == 1 }.vesselItem!!

        // Picking the result asks for its position as a recent search, as VesselTracker does.
        tracker.fetchRecent(FetchRecentVesselReqObj(listOf(RecentSearchItem("VSL", found.vesselObjectId)), listOf(ControlEntityItem(deviceId, empId))))
        StandIn.await { tracker.fetchRecentData.value != null }
        assertEquals("Fjord Explorer", tracker.fetchRecentData.value!!.single().name)
        assertEquals(found.vesselObjectId, store.where("vessel_recent_searches", "EmpId", empId).last().get("Id").asString)
    }
}
