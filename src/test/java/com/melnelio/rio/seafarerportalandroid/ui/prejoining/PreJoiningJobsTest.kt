package com.melnelio.rio.seafarerportalandroid.ui.prejoining

import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.change_password.model.ChangePasswordReq
import com.melnelio.rio.seafarerportalandroid.ui.change_password.model.ChangePasswordRes
import com.melnelio.rio.seafarerportalandroid.ui.change_password.viewModel.ChangePasswordViewModel
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.EmploymentContractReqModel
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.viewmodel.EmploymentContractViewModel
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalReqModel
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalUpdateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.viewmodel.LastAppraisalDetailViewModel
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.viewmodel.LastAppraisalViewModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginRequestmodel
import com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SigninViewModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoiningDocumentReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoninigDocumentsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.SavedWorkingGearReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.UpdateWorkingGearReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.WorkingGearReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningDocumentViewModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningViewModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.WorkingGearViewModel

import java.math.BigDecimal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J28, J32, J30 and J15 through the view models and repositories against the stand-in server. The
 * screens come with their tests once every binding class exists; the rule that the new password
 * and its confirmation must match lives only in the ChangePassword screen and is tested there.
 */
@RunWith(RobolectricTestRunner::class)
class PreJoiningJobsTest {
    private val empId = "1001"
    private val deviceId = "test-device"
    private val email = "erik.hansen@crew.example"

    @Before
    fun setUp() {
        StandIn.start()
    }

    private fun documents(): List<PrejoiningCheckEntity> {
        val vm = PreJoiningViewModel()
        vm.getPreJoiningDocuments(PreJoninigDocumentsReqModel(deviceId, empId, "SEL"))
        StandIn.await { vm.mPreJoiningDocRes.value != null }
        return vm.mPreJoiningDocRes.value!!
    }

    @Test
    fun acknowledgingADocumentMarksItReadOnTheServer() {
        val document = documents().first { it.IsRead == "N" }
        val vm = PreJoiningDocumentViewModel()
        vm.mDocumentRead(PreJoiningDocumentReadReqModel(deviceId, empId, document.id, "INS"))
        StandIn.await { vm.mDocumentReadStatus.value != null }

        assertEquals("Success", vm.mDocumentReadStatus.value!!.commonEntity.message)
        assertTrue(StandIn.server.store().where("prejoining_reads", "EmpId", empId).any { it.get("DocId").asString == document.id })
        assertEquals("Y", documents().first { it.id == document.id }.IsRead)
    }

    @Test
    fun savedWorkingGearSizesComeBack() {
        val vm = WorkingGearViewModel()
        vm.getWokingGearDetails(WorkingGearReqModel(deviceId, empId, "SEL"))
        StandIn.await { vm.mWorkingGearData.value != null }
        val options = vm.mWorkingGearData.value!!
        val size = options.coverallSizeList.last()
        val foot = options.footLength.last()

        vm.updateWorkingGear(UpdateWorkingGearReqModel(size.id, deviceId, empId, foot.id, "UPD", "Long arms"))
        StandIn.await { vm.mUpdateRes.value != null }
        assertEquals("Y", vm.mUpdateRes.value!!.transactionStatus)

        val again = WorkingGearViewModel()
        again.getWokingGearDetails(WorkingGearReqModel(deviceId, empId, "SEL"))
        StandIn.await { again.mWorkingGearData.value != null }
        val saved = again.mWorkingGearData.value!!
        assertEquals(size.id, saved.userSelectedCoverallInfo[0].selectedSizeId)
        assertEquals(size.parentId, saved.userSelectedCoverallInfo[0].selectedParentId)
        assertEquals(foot.id, saved.userSelectedShoeInfo[0].selectedFootId)
        assertEquals(foot.parentId, saved.userSelectedShoeInfo[0].selectedCatId)
        assertEquals("Long arms", saved.remarks)

        val list = PreJoiningViewModel()
        list.getSavedWorkingGearDetails(SavedWorkingGearReqModel(deviceId, empId))
        StandIn.await { list.savedWorkingGearRes.value != null }
        assertEquals("Y", list.savedWorkingGearRes.value!![0].isCoverallAdded)
    }

    private fun appraisals(): List<LastAppraisals> {
        val vm = LastAppraisalViewModel()
        vm.getAppraisalDetails(LastAppraisalReqModel(deviceId, empId, "SEL"))
        StandIn.await { vm.appraisalResponse.value != null }
        return vm.appraisalResponse.value!!
    }

    @Test
    fun anAppraisalAcknowledgementIsStored() {
        val appraisal = appraisals().first { it.AccessForRemarks == "Y" }
        appraisal.remarks = "Acknowledged, thank you"
        val vm = LastAppraisalDetailViewModel()
        vm.updateLastAppraisal(appraisal, LastAppraisalUpdateReqModel(appraisal.id, deviceId, empId, "INS", ""))
        StandIn.await { vm.appraisalResponse.value != null }

        assertEquals("Success", vm.appraisalResponse.value!!.message)
        assertTrue(StandIn.server.store().where("appraisal_acknowledgements", "AppraisalId", appraisal.id)
            .any { it.get("EmpId").asString == empId && it.get("Remarks").asString == "Acknowledged, thank you" })
        assertEquals("Acknowledged, thank you", appraisals().first { it.id == appraisal.id }.remarks)
    }

    @Test
    fun theContractTotalIsTheServers() {
        val result = EmploymentContractViewModel().getEmploymentContractDetails(EmploymentContractReqModel(empId, deviceId, "CONTRACT"))
        StandIn.await { result.value != null }
        val contract = result.value!!
        val lines = StandIn.server.store().where("contract_details", "EmpId", empId)
        fun sum(kind: String) = lines.filter { it.get("Kind").asString == kind }
            .fold(BigDecimal.ZERO) { total, line -> total.add(BigDecimal(line.get("Amount").asString)) }

        assertEquals(lines.size, contract.contractDetails.size)
        assertEquals(0, BigDecimal(contract.totalAmountDeails.totalEarningsAmount).compareTo(sum("E")))
        assertEquals(0, BigDecimal(contract.totalAmountDeails.totalDeductionAmount).compareTo(sum("D")))
        assertEquals(0, BigDecimal(contract.totalAmountDeails.totalAmount).compareTo(sum("E").subtract(sum("D"))))
        assertTrue(contract.attachment.size > 1)
    }

    private fun changePassword(old: String, new: String, status: String): ChangePasswordRes? {
        val vm = ChangePasswordViewModel()
        val result = vm.changePassword(ChangePasswordReq(email, old, new, status))
        StandIn.await { result.value != null || vm.showdialog.value != null }
        return result.value
    }

    private fun signIn(password: String): SigninViewModel {
        val vm = SigninViewModel()
        vm.doLogin(LoginRequestmodel("Closed", deviceId, "ANDROID", password, "token", email, "1.0.1"))
        StandIn.await { vm.loginstatus.value != null || vm.showdialog.value != null }
        return vm
    }

    @Test
    fun aPasswordChangeChecksTheOldPasswordAndSignInThenTakesTheNewOne() {
        val account = StandIn.server.store().first("seafarers", "Email", email)!!
        val old = account.get("Password").asString
        try {
            val refused = changePassword("Not$old", "Anchor#2027", "N")!!
            assertEquals("N", refused.CommonEntity.transactionStatus)
            assertEquals("The old password is not correct", refused.CommonEntity.message)
            assertEquals(old, account.get("Password").asString)

            assertEquals("Y", changePassword(old, "Anchor#2027", "N")!!.CommonEntity.transactionStatus)
            assertEquals(old, account.get("Password").asString)
            assertEquals("Y", changePassword(old, "Anchor#2027", "Y")!!.CommonEntity.transactionStatus)

            val withNew = signIn("Anchor#2027")
            assertEquals(empId, withNew.loginstatus.value!![0])
            val withOld = signIn(old)
            assertNull(withOld.loginstatus.value)
            assertEquals("Invalid email or password", withOld.showdialog.value)
        } finally {
            account.addProperty("Password", old)
        }
    }
}
