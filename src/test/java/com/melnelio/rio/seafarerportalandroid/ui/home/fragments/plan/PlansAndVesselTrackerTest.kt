/*
 * Drives the plan list, plan details and vessel tracker through Phone and checks what the screen
 * shows against rows in the StandIn server's store. Each UI test starts from home through
 * openPlans or openTracker. It then waits with StandIn.await for the target fragment and its text
 * before it taps or asserts. Tests that change a plan or add a recent search put those store rows
 * back in finally, because later tests read the same store and expect the seeded values. The last
 * test calls VesselTrackerViewModel directly and compares its marker count with the store's
 * tables.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan

import android.content.Intent
import android.view.View

import com.melnelio.rio.seafarerportalandroid.Phone
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan.view.PlanFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.view.PlanDetailsFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.FetchMapMarkerReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.MapClusterItem
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.view.VesselPortSearch
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.view.VesselTracker
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.VesselTrackerViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Plans and the vessel tracker, from the home screen. */
@RunWith(RobolectricTestRunner::class)
class PlansAndVesselTrackerTest {
    private val server = StandIn.start()
    /**
     * The store is read to build expected values and edited directly to undo what a test changed.
     */
    private val store = server.store()

    private fun openPlans() {
        Phone.home()
        Phone.click("Plans")
        // The wait needs both the fragment and the seeded vessel's text, because tapOnCard and the
        // clicks that follow look up that row.
        StandIn.await { Phone.fragment() is PlanFragment && Phone.find("Nordic Aurora") != null }
    }

    /** Taps a view of the plan card that shows the vessel. */
    private fun tapOnCard(vessel: String, id: Int) {
        // Phone.row finds the list row that holds the vessel's text, and the id picks the control
        // inside that one card, so the same id on other cards is not hit.
        Phone.row(vessel).findViewById<View>(id).performClick()
        Phone.pass(0)
    }

    @Test
    fun acceptingAPlanChangesItOnTheServerAndOnScreen() {
        openPlans()
        try {
            tapOnCard("Nordic Aurora", R.id.accept)
            Phone.click("Submit")
            StandIn.await { Phone.find("Plan accepted") != null }
            // The store is read only after the confirmation text shows, so the assertion sees the
            // value the server wrote: Y for accepted.
            assertEquals("Y", store.first("plan_assignments", "PlanId", "P-501").get("Acceptance").asString)
            assertNotNull(Phone.find("Accepted"))
        } finally {
            // Acceptance goes back to an empty string, the value decliningAPlanNeedsARemark
            // asserts before it submits, so the tests pass in either order.
            store.first("plan_assignments", "PlanId", "P-501").addProperty("Acceptance", "")
        }
    }

    @Test
    fun decliningAPlanNeedsARemark() {
        openPlans()
        try {
            tapOnCard("Nordic Aurora", R.id.decline)
            Phone.click("Submit")
            // The first Submit has no remark, so the validation message shows and Acceptance in
            // the store stays empty: nothing was recorded.
            assertNotNull(Phone.find("Please enter a remark to decline the plan"))
            assertEquals("", store.first("plan_assignments", "PlanId", "P-501").get("Acceptance").asString)

            Phone.type("Remarks", "Family reasons")
            Phone.click("Submit")
            StandIn.await { Phone.find("Plan declined") != null }
            val plan = store.first("plan_assignments", "PlanId", "P-501")
            // Comparing one Pair checks both the decision code N and the stored remark in a single
            // assertion.
            assertEquals("N" to "Family reasons", plan.get("Acceptance").asString to plan.get("Remark").asString)
            assertNotNull(Phone.find("Declined"))
        } finally {
            // Both Acceptance and Remark are cleared, so a rerun starts from the seeded state.
            store.first("plan_assignments", "PlanId", "P-501").apply { addProperty("Acceptance", ""); addProperty("Remark", "") }
        }
    }

    /** Taps the tab that says the name (a tab takes taps without a click listener). */
    private fun tab(name: String) {
        (Phone.find(name)!!.parent as View).performClick()
        Phone.pass(0)
    }

    @Test
    fun eachPlanDetailsTabShowsTheVesselsData() {
        openPlans()
        Phone.click("Nordic Aurora")
        StandIn.await { Phone.fragment() is PlanDetailsFragment && Phone.find("LNAU") != null }
        // The expected texts come from vessel V-101's Parameters in the store, so the test follows
        // the seed data rather than fixed strings.
        store.first("vessels", "VesselObjectId", "V-101").getAsJsonArray("Parameters").forEach { Phone.scrollTo(it.asJsonObject.get("InfoValue").asString) }

        tab("Crew")
        store.where("vessel_crew", "VesselObjectId", "V-101").forEach { Phone.scrollTo(it.get("Name").asString) }

        tab("Port Calls")
        // A port call row holds only a PortId, so each is mapped to its vessel_ports row to get
        // the PortName the tab should list.
        store.where("vessel_port_calls", "VesselObjectId", "V-101").map { store.first("vessel_ports", "PortId", it.get("PortId").asString) }
            .forEach { Phone.scrollTo(it.get("PortName").asString) }

        tab("Contact")
        store.where("vessel_contacts", "VesselObjectId", "V-101").forEach { Phone.scrollTo(it.get("Name").asString) }
        // The phone icon opens the dialer with the contact's number.
        Phone.scrollTo("Per Johansen")
        Phone.row("Per Johansen").findViewById<View>(R.id.phone).performClick()
        // nextStartedActivity is Robolectric's record of the next intent the activity started; the
        // dialer itself does not run.
        val call = shadowOf(Phone.screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+4755000101", call.data.toString())
    }

    /** Home, for a crew member who has seen the home screen's tips, then the vessel tracker. */
    private fun openTracker() {
        val app = RuntimeEnvironment.getApplication()
        // Utils.putvaluetosp stores "true" under both tip keys before Phone.home, so the home
        // screen starts as for a crew member who has already seen them.
        for (tip in listOf("showCaseProfile", "showCaseMenuExpand")) Utils.putvaluetosp(app, app, tip, "true")
        Phone.home()
        Phone.scrollTo("Vessel Tracker")
        Phone.click("Vessel Tracker")
    }

    /** Taps the tracker's search icon once the screen is bound. */
    private fun openSearch() {
        // Tapping waits until the icon has a listener: performClick on a view with no listener
        // does nothing, and the search screen would never open.
        StandIn.await { Phone.fragment() is VesselTracker && Phone.screen.findViewById<View>(R.id.search_icon).hasOnClickListeners() }
        Phone.screen.findViewById<View>(R.id.search_icon).performClick()
        Phone.pass(0)
    }

    @Test
    fun aSearchFindsAVesselByPartOfItsNameAndThenShowsItUnderRecentSearches() {
        openTracker()
        openSearch()
        StandIn.await { Phone.fragment() is VesselPortSearch }
        // The text "xplor" comes from the middle of the vessel name, so a match shows the search
        // works by part of a name, not by prefix.
        Phone.type("Vessel or port name", "xplor")
        StandIn.await { Phone.find("Fjord Explorer") != null }
        // Picking it asks the server for its position; the map that would then show it is missing here.
        try {
            // found is a lambda so the store is queried when it is called after the tap, not when
            // it is defined.
            val found = { store.where("vessel_recent_searches", "EmpId", "1001").any { it.get("Id").asString == "V-102" } }
            // It ends when the vessel's position reaches the missing map (or after 10 s).
            runCatching { Phone.click("Fjord Explorer"); StandIn.await { false } }
            // By now the recent search for V-102 under EmpId 1001 must be in the store, whatever
            // ended the wait.
            assertTrue(found())

            openSearch()
            // The vessel shows on the freshly opened search with nothing typed, which can only
            // come from the recent-searches list.
            StandIn.await { Phone.fragment() is VesselPortSearch && Phone.find("Fjord Explorer") != null }
            // Turning the phone on the search makes its screens again.
            Phone.turn()
        } finally {
            // Deleting the row keeps later runs from finding V-102 as a recent search before they
            // search.
            store.delete("vessel_recent_searches", "Id", "V-102")
        }
    }

    @Test
    fun aTappedMarkerShowsTheVesselOrThePortSheet() {
        openTracker()
        StandIn.await { Phone.fragment() is VesselTracker }
        // The map, missing here, hands a tapped marker to the tracker.
        val tracker = Phone.fragment() as VesselTracker
        // Calling onClusterItemClick directly hands the tracker a VSL item for V-101, as a tapped
        // marker would.
        tracker.onClusterItemClick(MapClusterItem(62.0512, 4.9133, "VSL", "V-101", "Nordic Aurora"))
        // endsWith accepts any text before the speed, and the ship type must show too before the
        // sheet counts as filled.
        StandIn.await { Phone.texts().any { it.endsWith("14.2 kn") } && Phone.find("Passenger Ship") != null }
        // Turned, the phone shows the sheet again (over the home screen that DashBoard puts back).
        Phone.turn()
        StandIn.await { Phone.texts().any { it.endsWith("14.2 kn") } && Phone.find("Passenger Ship") != null }
        // ShadowDialog.getLatestDialog returns the last dialog shown, here the sheet rebuilt after
        // the turn; closing it clears the way for the port case.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.close_image).performClick()

        Phone.scrollTo("Vessel Tracker")
        Phone.click("Vessel Tracker")
        StandIn.await { Phone.fragment() is VesselTracker }
        (Phone.fragment() as VesselTracker).onClusterItemClick(MapClusterItem(60.3929, 5.3241, "PORT", "PT-1", "Bergen"))
        // The expected names are the vessels whose port calls point at PT-1; the sheet needs to
        // show only one of them, as any checks.
        val calling = store.where("vessel_port_calls", "PortId", "PT-1")
            .map { store.first("vessels", "VesselObjectId", it.get("VesselObjectId").asString).get("VesselName").asString }
        StandIn.await { Phone.find("Inbound") != null && calling.any { Phone.find(it) != null } }
        Phone.turn()
        // The same wait after turning checks that the port sheet is rebuilt like the vessel sheet.
        StandIn.await { Phone.find("Inbound") != null && calling.any { Phone.find(it) != null } }
    }

    @Test
    fun theMarkersAreEveryVesselAndPortWithItsPosition() {
        // A bare VesselTrackerViewModel, with no screen, tests the marker list the server returns.
        val tracker = VesselTrackerViewModel()
        tracker.getMapMarker(FetchMapMarkerReqObj("test-device", "1001"))
        StandIn.await { tracker.mapMarkerData.value != null }
        // There is one marker per vessel row plus one per port row: with 3 vessels and 2 ports the
        // list must hold 5.
        assertEquals(store.table("vessels").size() + store.table("vessel_ports").size(), tracker.mapMarkerData.value!!.size)
        val marker = tracker.mapMarkerData.value!!.first { it.type == "VSL" && it.id == "V-103" }
        // The latitude is compared as strings, the store's value against the marker's field.
        assertEquals(store.first("vessels", "VesselObjectId", "V-103").get("Latitude").asString, marker.latitude)
    }
}
