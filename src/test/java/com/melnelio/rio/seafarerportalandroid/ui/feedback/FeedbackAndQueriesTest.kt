package com.melnelio.rio.seafarerportalandroid.ui.feedback

import androidx.lifecycle.LiveData

import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.AdminStructureReqModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.ControlEntity
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.Feedback
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackCategoryDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackReqModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SavedFeedbackResponse.FeedbackDetail
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.SubmitFeedBackReqModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.viewModel.FeedBackViewModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.viewModel.FeedbackDetailsViewModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatDeleteReqModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryDTDetail
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryHdDetail
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.viewmodel.QueriesFeedbackDetailViewModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.viewmodel.QueriesFeedbackViewModel
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

import java.io.File
import java.net.URL

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Feedback forms (J27) and queries to the office (J33) at view-model level against the stand-in.
 * The check that refuses a form with a required answer missing lives in FeedBackDetailsActivity
 * (feedbackValidation), so it is tested with the screen once the binding mapper compiles.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackAndQueriesTest {
    private val empId = "1001"
    private val deviceId = "device-test"

    @Before
    fun startServer() {
        StandIn.start()
    }

    private fun <T> LiveData<T>.next(): T? {
        var value: T? = null
        var done = false
        observeForever { value = it; done = true }
        StandIn.await { done }
        return value
    }

    private fun savedAnswers(tourId: String, categoryId: String, detId: String): List<FeedbackDetail> =
        FeedbackDetailsViewModel().getFetchSavedFeedback(
            SavedFeedbackReqModel(empId, deviceId, tourId, "ANS", categoryId, detId, "")
        ).next()!!

    @Test
    fun submittedFeedbackComesBackAsSaved() {
        val types = FeedBackViewModel().getAdminStructureList(AdminStructureReqModel(empId, deviceId, "SFT")).next()!!
        val tour = types.adminStructure.first { it.CODE == "TOU" }
        val forms = FeedBackViewModel().getCategoryDetailsList(
            FeedbackCategoryDetailsReqModel(empId, deviceId, "CAT_DET", tour.ID)
        ).next()!!.feedbackCategoryDetails
        val form = forms.first { it.tourId == "T-303" }

        // An open form: every question unanswered.
        val questions = savedAnswers(form.tourId, tour.ID, form.hdId)
        assertTrue(questions.isNotEmpty() && questions.all { it.ANSWER == "" && it.answerOptionIds.isEmpty() })

        // Answered as the rows and the sheets of FeedBackDetailsActivity write them.
        for (q in questions) {
            when (q.QUESTION_ANSWER_TYPE) {
                "RT" -> q.ANSWER = "2"
                "MS" -> q.answerOptionIds = q.optionsList.take(2).map { FeedbackDetail.AnswerOption(it.id, it.name) }
            }
            q.COMMENT = "Comment on " + q.QUESTION_ID
        }
        val request = SubmitFeedBackReqModel(
            listOf(ControlEntity(deviceId, empId, "UPD", form.tourId, tour.ID, form.hdId, "")),
            questions.map { Feedback(it.COMMENT, it.QUESTION_ID, it.ANSWER, it.answerOptionIds) }
        )
        val result: CommonEntity = FeedbackDetailsViewModel().submitFeedback(request).next()!!
        assertEquals("Y", result.transactionStatus)
        val stored = StandIn.server.store().where("feedbackAnswers", "CATEGORY_DET_ID", form.hdId)
        assertEquals(questions.size, stored.size)

        val saved = savedAnswers(form.tourId, tour.ID, form.hdId)
        for (q in questions) {
            val s = saved.first { it.QUESTION_ID == q.QUESTION_ID }
            assertEquals(q.ANSWER, s.ANSWER)
            assertEquals(q.COMMENT, s.COMMENT)
            assertEquals(q.answerOptionIds, s.answerOptionIds)
            assertEquals(q.answerOptionIds.map { it.id }, s.optionsList.filter { it.isSelectedSubmit }.map { it.id })
        }
    }

    private fun textPart(value: String): RequestBody = RequestBody.create(MediaType.parse("text/plain"), value)

    /** Sends a message with one image, with the parts QueriesDetailFragment.sendChat builds. */
    private fun send(chat: QueryHdDetail, operation: String, text: String, image: File, module: String): QueryHdDetail {
        val viewModel = QueriesFeedbackDetailViewModel()
        val parts = arrayListOf(
            MultipartBody.Part.createFormData(
                "Atachments", image.name, RequestBody.create(MediaType.parse("image/jpeg"), image)
            )
        )
        viewModel.sendFiles(
            textPart("Seafarer Portal Android Support [Code:]"), textPart(chat.dtId.toString()),
            textPart("Seafarer Portal Android"), textPart("1.0.1"), textPart("Android"), textPart(module),
            textPart(module), textPart(text), textPart("35"), textPart(deviceId), textPart("robolectric"),
            textPart(operation), textPart(chat.id.toString()), textPart(empId), textPart("Ravi Kumar"), parts
        )
        val response = viewModel.mQueryHDData.next()!!
        assertEquals("Y", response.commonEntity.transactionStatus)
        return response.queryHdDetails.single()
    }

    private fun thread(chat: QueryHdDetail): List<QueryDTDetail> {
        val viewModel = QueriesFeedbackDetailViewModel()
        viewModel.getQueriesChatData(
            QueriesFeedbackChatRequestModel(deviceId, chat.dtId.toString(), empId, chat.id.toString(), "SEL_DT")
        )
        return viewModel.mQueryDtData.next()!!
    }

    @Test
    fun queryWithImageShowsInThreadAndDeletedMessageIsGone() {
        val screenshot = File.createTempFile("screen", ".jpeg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        val blank = QueryHdDetail("", 0, 0, "", "", "", "", "", "", 0, "", "", "")
        val created = send(blank, "SAVE_HDDT", "The feedback tab does not open", screenshot, "FEEDBACK")

        val list = QueriesFeedbackViewModel()
        list.getQueriesListData(QueriesFeedbackRequestModel(deviceId, empId, "SEL_HD", ""))
        val chat = list.mQueryHdData.next()!!.first { it.id == created.id }
        assertEquals("The feedback tab does not open", chat.lastQuery)

        val reply = File.createTempFile("reply", ".jpeg").apply { writeBytes(byteArrayOf(9, 8, 7)) }
        send(chat, "SAVE_NXTDT", "Here is another picture", reply, "FEEDBACK")
        val messages = thread(chat)
        assertEquals(listOf("Here is another picture", "The feedback tab does not open"), messages.map { it.Query })
        val image = messages[0].attachmentInfo.single()
        assertArrayEquals(reply.readBytes(), URL(image.fileURL).readBytes())
        assertArrayEquals(reply.readBytes(), StandIn.server.store().file(image.fileName))

        val delete = QueriesFeedbackDetailViewModel()
        delete.deleteChat(QueriesFeedbackChatDeleteReqModel(deviceId, messages[0].dtId, empId, "DEL"))
        assertEquals("Y", delete.mDeleteData.next()!!.commonEntity.transactionStatus)
        assertEquals(listOf("The feedback tab does not open"), thread(chat).map { it.Query })
        assertTrue(StandIn.server.store().where("queryMessages", "DtId", messages[0].dtId).isEmpty())
    }
}
