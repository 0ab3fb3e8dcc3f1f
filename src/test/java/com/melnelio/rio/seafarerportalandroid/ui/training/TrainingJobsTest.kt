package com.melnelio.rio.seafarerportalandroid.ui.training

import com.google.gson.JsonObject
import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCApplyReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCCourseCalendarReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCCourseList
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.viewmodel.MTCCourseCalendarViewModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingUpdationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingUpdationReqModelPropose
import com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingDetailViewmodel
import com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingViewmodel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J23 and J25 through the view models and repositories against the stand-in server. The rules that
 * live only in the screens (a rejection needs a reason: TrainingRejectionBottomFragment; the filter
 * sheet builds the course, location and month of the request: MTCCourseCalendarFragment) are tested
 * with the screens once every binding class exists.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingJobsTest {
    private val empId = "1001"
    private val deviceId = "test-device"

    @Before
    fun setUp() {
        StandIn.start()
    }

    private fun storedTraining(trainingId: String): JsonObject =
        StandIn.server.store().where("training_reservations", "EmpId", empId).first { it.get("TrainingId").asString == trainingId }

    private fun listedTraining(trainingId: String): TrainingReservation {
        val list = TrainingViewmodel()
        list.getTraingingDetailsPropose(TrainingReqModel(deviceId, empId, "", "SEL", ""))
        StandIn.await { list.trainingDetails.value != null }
        return list.trainingDetails.value!!.first { it.trainingId == trainingId }
    }

    @Test
    fun acceptingOrProposingADateChangesTheTrainingOnTheServerAndInTheList() {
        // Accept: the screen leaves IsAccepted empty and the view model sends ACP.
        val accept = TrainingDetailViewmodel()
        accept.sendConfomation(TrainingUpdationReqModel(deviceId, empId, "", "UPD", "", "2204"))
        StandIn.await { accept.trainingDetails.value != null }
        assertEquals("Success", accept.trainingDetails.value!!.commonEntity.message)
        assertEquals("ACP", storedTraining("2204").get("IsAccepted").asString)
        assertEquals("ACP", listedTraining("2204").isAccepted)

        // Propose another date, with a dormitory.
        val propose = TrainingDetailViewmodel()
        propose.updateProposeDate(TrainingUpdationReqModelPropose(deviceId, empId, "PPD", "UPD",
            "Sailing until mid January", "2201", "Y", "25-January-2027"))
        StandIn.await { propose.trainingDetails.value != null }
        val stored = storedTraining("2201")
        assertEquals("PPD", stored.get("IsAccepted").asString)
        assertEquals("25-January-2027", stored.get("ProposedDate").asString)
        assertEquals("Y", stored.get("DormitoryRequest").asString)
        assertEquals("PPD", listedTraining("2201").isAccepted)
    }

    private fun courses(courseId: String, institutionIds: String, month: String): List<MTCCourseList> {
        val vm = MTCCourseCalendarViewModel()
        val result = vm.getMTCCourseDetails(MTCCourseCalendarReqModel(empId, deviceId, "SEL_BATCH", courseId, institutionIds, month, "N"))
        StandIn.await { result.value != null }
        return result.value!!.mtcCourseList
    }

    @Test
    fun theCourseFilterNarrowsTheCalendarAndApplyingForABatchIsStored() {
        val all = courses("", "", "")
        val filtered = courses("6201", "6101,6102", "202702")
        assertTrue(filtered.isNotEmpty() && filtered.size < all.size)
        assertTrue(filtered.all { it.courseId == "6201" && it.fromDate.endsWith("Feb-2027") && it.institutionName != "Manila Seafarers Institute" })

        val batch = filtered.first()
        assertEquals("N", batch.isApplied)
        val vm = MTCCourseCalendarViewModel()
        vm.sendConfirmation(MTCApplyReqModel(empId, deviceId, "INS", batch.id))
        StandIn.await { vm.mtcCourseCalendarRespModel.value != null }
        assertEquals("Success", vm.mtcCourseCalendarRespModel.value!!.commonEntity.message)
        assertTrue(StandIn.server.store().where("mtc_applications", "BatchId", batch.id).any { it.get("EmpId").asString == empId })
        assertEquals("Y", courses("6201", "", "").first { it.id == batch.id }.isApplied)
    }
}
