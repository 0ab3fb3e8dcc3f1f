package com.melnelio.rio.seafarerportalandroid.ui.feedback

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.RatingBar

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.Phone
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.feedback.view.FeedBackDetailsActivity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.view.DashBoard
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatDeleteReqModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryDTDetail
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryHdDetail
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.view.activity.QueriesFeedbackDetailActivity
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.viewmodel.QueriesFeedbackDetailViewModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.viewmodel.QueriesFeedbackViewModel

import java.io.File
import java.net.URL

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J27 feedback questionnaires and J33 queries to the office, from the home screen. */
@RunWith(RobolectricTestRunner::class)
class FeedbackAndQueriesTest {
    private val server = StandIn.start()
    private var home: DashBoard? = null

    /** Home, the storage prompt of the dashboard answered, then the tile. */
    private fun open(tile: String) {
        home = Phone.home()
        Phone.allow()
        Phone.scrollTo(tile)
        Phone.click(tile)
    }

    /** The general feedback form "Working on board": a star rating (required) and a text answer. */
    private fun openGeneralForm() {
        StandIn.await { Phone.find("General Feedback") != null }
        (Phone.find("General Feedback")!!.parent as View).performClick()
        StandIn.await { Phone.find("Working on board") != null }
        Phone.click("Working on board")
        Phone.awaitScreen(FeedBackDetailsActivity::class.java, "How satisfied are you with the company?")
    }

    private fun row(position: Int): View =
        Phone.screen.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun answersSubmittedAreStoredAndComeBackAsSavedAndAMissingRatingIsRefused() {
        open("Feedback")
        openGeneralForm()
        try {
            Phone.click("Submit")
            StandIn.await { Phone.find(Phone.screen.getString(R.string.please_select_your_rating)) != null }
            assertTrue(server.store().where("feedbackAnswers", "CATEGORY_DET_ID", "401").isEmpty())
            Phone.click("OK")

            row(0).findViewById<RatingBar>(R.id.ratingBar).rating = 4f
            row(1).findViewById<EditText>(R.id.comment).setText("More shore leave in port")
            Phone.click("Submit")
            StandIn.await { server.store().where("feedbackAnswers", "CATEGORY_DET_ID", "401").size == 2 }
            val stored = server.store().where("feedbackAnswers", "CATEGORY_DET_ID", "401").associateBy { it["QUESTION_ID"].asString }
            assertEquals("4", stored["41"]!!["ANSWER"].asString)
            assertEquals("More shore leave in port", stored["42"]!!["COMMENT"].asString)

            Phone.screen.onBackPressed()
            Phone.screen = home!!
            openGeneralForm()
            StandIn.await { Phone.find("More shore leave in port") != null }
            assertEquals(4f, row(0).findViewById<RatingBar>(R.id.ratingBar).rating)
        } finally {
            server.store().delete("feedbackAnswers", "CATEGORY_DET_ID", "401")
        }
    }

    @Test
    fun aScreenshotFromTheFloatingButtonIsSentAsAQueryWithItsImage() {
        open("Queries and Feedback")
        StandIn.await { Phone.find("TRAVEL") != null }
        // The floating button of the queries library hands the app a screenshot of the screen.
        home!!.CallBackImageEditor(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
        Phone.awaitScreen(QueriesFeedbackDetailActivity::class.java, "Type a message")
        Phone.type("Type a message", "The payslip list does not scroll")
        Phone.screen.findViewById<View>(R.id.send).performClick()
        Phone.allow()
        StandIn.await { server.store().first("queryMessages", "Query", "The payslip list does not scroll") != null }
        val message = server.store().first("queryMessages", "Query", "The payslip list does not scroll")!!
        val image = message["AttachmentInfo"].asJsonArray.single().asJsonObject["FileName"].asString
        assertEquals("jpeg", image.substringAfterLast('.'))
        assertTrue(server.store().file(image).isNotEmpty())
    }

    // The thread and the deletion at view-model level: after sending, the detail screen does not
    // show the new message in the thread under Robolectric (see the report).
    private val empId = "1001"
    private val deviceId = "device-test"

    private fun <T> LiveData<T>.next(): T? {
        var value: T? = null
        var done = false
        observeForever { value = it; done = true }
        StandIn.await { done }
        return value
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
