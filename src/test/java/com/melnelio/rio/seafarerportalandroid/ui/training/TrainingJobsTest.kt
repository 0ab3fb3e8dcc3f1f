/*
 * Robolectric tests that open the training, recommendation and course-calendar tiles from home and
 * check each action against rows in the StandIn store. openTile saves the DashBoard in home;
 * openTraining builds on it to reach TrainingActivity; tap and pick then act on that screen and
 * its dialogs. Tests that change a training_reservations row run inside restoring, which snapshots
 * the row and writes it back afterwards. Tests that add other rows, such as course applications,
 * delete them in a finally block. The home field and the store value are shared by the helpers
 * within one test.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.google.gson.JsonObject
import com.melnelio.rio.seafarerportalandroid.Phone
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.view.DashBoard
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.view.CourseInstitutionSearch
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.view.MTCCourseCalendarDetailsFragment
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.view.MTCCourseCalendarFragment
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.view.TrainingRecommendationFragment
import com.melnelio.rio.seafarerportalandroid.ui.training.model.CalenderEvents
import com.melnelio.rio.seafarerportalandroid.ui.training.view.activity.TrainingActivity
import com.melnelio.rio.seafarerportalandroid.ui.training.view.activity.ViewScheduleActivity
import com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingFragment
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.text.SimpleDateFormat

/** Trainings, training recommendations and the course calendar, from the home screen. */
@RunWith(RobolectricTestRunner::class)
class TrainingJobsTest {
    private val server = StandIn.start()
    private val store = server.store()
    /**
     * Set by openTile or directly; the accept test makes it the current screen again after
     * TrainingActivity finishes, and !! fails there if no tile was opened first.
     */
    private var home: DashBoard? = null

    /**
     * Looks up the reservation row by TrainingId on each call, so every read reflects the store as
     * it is now.
     */
    private fun training(id: String): JsonObject = store.first("training_reservations", "TrainingId", id)

    /** Runs the block, then puts the training's stored row back as it was. */
    private fun restoring(id: String, block: () -> Unit) {
        // A deep copy, so later changes to the stored row, nested values included, do not reach
        // the snapshot.
        val before = training(id).deepCopy()
        try {
            block()
        } finally {
            val row = training(id)
            // The row is emptied and refilled in place, so the store keeps the same object and any
            // keys added during block are dropped. toList() copies the keys first, because
            // removing from keySet while iterating it would throw ConcurrentModificationException.
            row.keySet().toList().forEach { row.remove(it) }
            before.entrySet().forEach { row.add(it.key, it.value) }
        }
    }

    private fun openTile(tile: String) {
        // Keeps the DashBoard that Phone.home() returns, so a test can come back to it after a
        // detail activity.
        home = Phone.home()
        Phone.scrollTo(tile)
        Phone.click(tile)
    }

    /** Opens the training from the list; the detail screen is another activity. */
    private fun openTraining(course: String) {
        openTile("Trainings")
        // Waits for a known row, Basic Fire Fighting, as the sign that the list has loaded before
        // scrolling to the wanted course.
        StandIn.await { Phone.fragment() is TrainingFragment && Phone.find("Basic Fire Fighting") != null }
        Phone.scrollTo(course)
        Phone.click(course)
        Phone.awaitScreen(TrainingActivity::class.java, course)
    }

    private fun tap(id: Int) {
        Phone.screen.findViewById<View>(id).performClick()
        Phone.pass(0)
    }

    /** Picks the day in the propose sheet's date picker; gives the date that the sheet then shows. */
    private fun pick(day: LocalDate): String {
        // The first click opens the date picker, which then becomes the latest dialog in place of
        // the propose sheet.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.proposeDate).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months run from 0 to 11 while Joda's monthOfYear runs from 1 to 12, so
        // the 25th of March becomes updateDate(year, 2, 25).
        picker.updateDate(day.year, day.monthOfYear - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Phone.pass(0)
        // Reads the date back from the sheet that holds the reason field, reaching its proposeDate
        // view through that field's root view.
        return (Phone.find("Reason for the proposed date")!!.rootView.findViewById<TextView>(R.id.proposeDate)).text.toString()
    }

    @Test
    fun acceptingATrainingChangesItsStatusOnTheServerAndInTheList() = restoring("2204") {
        openTraining("Security Awareness")
        tap(R.id.ivAccept)
        Phone.click("Submit")
        // The detail activity finishing is the sign that the submit went through; only then is the
        // store checked.
        StandIn.await { Phone.screen.isFinishing }
        assertEquals("ACP", training("2204").get("IsAccepted").asString)

        // Back on the home screen, the list shows the new status when opened again.
        Phone.screen = home!!
        home!!.onBackPressed()
        Phone.scrollTo("Trainings")
        Phone.click("Trainings")
        StandIn.await { Phone.fragment() is TrainingFragment && Phone.find("Basic Fire Fighting") != null }
        Phone.scrollTo("Security Awareness")
        // The store holds the code ACP while the list row's tv_TrainingStatus shows the word
        // Accepted.
        assertEquals("Accepted", Phone.row("Security Awareness").findViewById<TextView>(R.id.tv_TrainingStatus).text.toString())
    }

    @Test
    fun rejectingATrainingNeedsAReason() = restoring("2204") {
        openTraining("Security Awareness")
        tap(R.id.ivReject)
        Phone.click("Submit")
        // Without a reason the sheet stays open with the prompt, and the stored IsAccepted is
        // still empty.
        assertNotNull(Phone.find("Please enter a reason"))
        assertEquals("", training("2204").get("IsAccepted").asString)

        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.customEditText).setText("On leave that week")
        Phone.click("Submit")
        StandIn.await { Phone.screen.isFinishing }
        // Status and remark are compared as one pair, so a failure shows both values at once.
        assertEquals("RJD" to "On leave that week", training("2204").get("IsAccepted").asString to training("2204").get("Remark").asString)
    }

    @Test
    fun aProposedDateIsStoredWithItsReason() = restoring("2201") {
        openTraining("Basic Fire Fighting")
        tap(R.id.ivProposeDate)
        Phone.click("Submit")
        assertNotNull(Phone.find("Please enter a reason for the proposed date"))
        assertEquals("", training("2201").get("IsAccepted").asString)

        // The 25th of next month: later than tomorrow, the picker's first day, and outside the course's days.
        val proposed = LocalDate.now().plusMonths(1).withDayOfMonth(25)
        val date = pick(proposed)
        Phone.type("Reason for the proposed date", "Sailing until mid January")
        Phone.click("Submit")
        StandIn.await { Phone.screen.isFinishing }
        // dd-MMM-yyyy writes the 25th as 25-, then the month's short name in the default locale,
        // then - and the four-digit year, which is the text the sheet must show.
        assertEquals(SimpleDateFormat("dd-MMM-yyyy").format(proposed.toDate()), date)
        // The sheet's text is also what the store must hold as ProposedDate, together with the
        // status PPD.
        assertEquals("PPD" to date, training("2201").get("IsAccepted").asString to training("2201").get("ProposedDate").asString)
    }

    /** The course runs from the 12th to the 16th of January: a 14th in another month is outside it. */
    @Test
    fun aProposedDateIsCheckedAgainstTheCourseAsADateNotAsText() = restoring("2201") {
        openTraining("Basic Fire Fighting")
        tap(R.id.ivProposeDate)
        // Day 14 lies between 12 and 16 as a number, so a check that compared only the day's text
        // would refuse it; a year ahead keeps it after the picker's first day.
        val date = pick(LocalDate.now().plusYears(1).withDayOfMonth(14))
        Phone.type("Reason for the proposed date", "Sailing until mid January")
        Phone.click("Submit")
        StandIn.await { Phone.screen.isFinishing }
        assertEquals("PPD" to date, training("2201").get("IsAccepted").asString to training("2201").get("ProposedDate").asString)
    }

    @Test
    fun theScheduleShowsAndTheTrainingsGoToTheDeviceCalendar() {
        home = Phone.home()
        // The settings screen's calendar switch, turned on.
        Utils.putvaluetosp(home!!, home!!, "calendar_event_status", "true")
        Phone.scrollTo("Trainings")
        Phone.click("Trainings")
        StandIn.await { Phone.fragment() is TrainingFragment && Phone.find("Basic Fire Fighting") != null }
        val calendar = ObjectBox.get().boxFor(CalenderEvents::class.java).all.map { it.Id }
        // Every TrainingId of employee 1001's reservations must be among the stored CalenderEvents
        // Ids; containsAll also allows other events in the box.
        assertTrue(calendar.containsAll(store.where("training_reservations", "EmpId", "1001").map { it.get("TrainingId").asString }))

        // The calendar permission request goes to the system, not to a screen of the app.
        val started = shadowOf(Phone.screen)
        // Takes each started intent that names no component, such as the permission request, off
        // the queue, stopping at the first that names one or when the queue is empty.
        while (started.peekNextStartedActivity()?.component == null && started.peekNextStartedActivity() != null) started.nextStartedActivity
        // The click goes to the Basic Fire Fighting row's own schedule icon, not to the first row
        // in the list.
        Phone.row("Basic Fire Fighting").findViewById<View>(R.id.ivViewScheduler).performClick()
        Phone.awaitScreen(ViewScheduleActivity::class.java, "Fire theory and prevention")
        Phone.scrollTo("Breathing apparatus and search")
        // A session title that is not in this course must be absent, so the schedule shows only
        // this course's sessions.
        assertNull(Phone.find("Bridge team and communication"))
    }

    @Test
    fun recommendedCoursesOpenTheirBatches() {
        openTile("Training Recommendations")
        StandIn.await { Phone.fragment() is TrainingRecommendationFragment && Phone.find("ECDIS Generic") != null }
        assertNotNull(Phone.find("Advanced Fire Fighting"))
        // The list must recommend Advanced Fire Fighting but not High Voltage Safety.
        assertNull(Phone.find("High Voltage Safety"))
        Phone.click("ECDIS Generic")
        // Leaving the recommendation fragment while ECDIS Generic is still shown is the sign that
        // its batches opened.
        StandIn.await { Phone.fragment() !is TrainingRecommendationFragment && Phone.find("ECDIS Generic") != null }
    }

    @Test
    fun theCourseFilterNarrowsTheListAndApplyingForABatchIsStored() {
        openTile("Course calendar")
        StandIn.await { Phone.fragment() is MTCCourseCalendarFragment && Phone.find("Advanced Fire Fighting") != null }
        tap(R.id.ivFilter)
        Phone.click("Course")
        StandIn.await { Phone.fragment() is CourseInstitutionSearch }
        // Lower-case ecd must still bring up ECDIS Generic, so the search matches part of a name.
        Phone.type("Search course", "ecd")
        Phone.click("ECDIS Generic")
        StandIn.await { Phone.fragment() is MTCCourseCalendarFragment && Phone.find("ECDIS Generic") != null }
        Phone.click("Apply")
        // Awaited until the filter has taken effect: the other course is gone and the chosen one
        // is still shown.
        StandIn.await { Phone.find("Advanced Fire Fighting") == null && Phone.find("ECDIS Generic") != null }
        assertNull(Phone.find("High Voltage Safety"))

        Phone.click("ECDIS Generic")
        StandIn.await { Phone.fragment() is MTCCourseCalendarDetailsFragment }
        // The batch row is found by the name that the details screen shows, so the test needs no
        // fixed batch id.
        val batch = store.first("mtc_batches", "BatchName", (Phone.screen.findViewById<TextView>(R.id.tv_Batch)).text.toString())
        try {
            Phone.click("Apply")
            // Waits until the store holds an application for this batch from employee 1001; any()
            // allows other applications for the same batch.
            StandIn.await { store.where("mtc_applications", "BatchId", batch.get("Id").asString).any { it.get("EmpId").asString == "1001" } }
        } finally {
            // Deletes every application for the batch, not only 1001's, even when the wait fails.
            store.delete("mtc_applications", "BatchId", batch.get("Id").asString)
        }
    }
}
