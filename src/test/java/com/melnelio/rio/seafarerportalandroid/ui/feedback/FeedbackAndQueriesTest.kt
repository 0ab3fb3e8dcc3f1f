package com.melnelio.rio.seafarerportalandroid.ui.feedback

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.RatingBar

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.melnelio.rio.seafarerportalandroid.Phone
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.feedback.view.FeedBackDetailsActivity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.view.DashBoard
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.view.activity.QueriesFeedbackDetailActivity
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.view.fragment.QueriesFeedbackImageViewFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feedback questionnaires and queries to the office, from the home screen. */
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
    fun theOptionAndRatingSheetsOfAFormShowAgainWhenThePhoneTurns() {
        open("Feedback")
        StandIn.await { Phone.find("Tour Feedback") != null }
        (Phone.find("Tour Feedback")!!.parent as View).performClick()
        StandIn.await { Phone.find("MV Northern Star") != null }
        Phone.click("MV Northern Star")
        Phone.awaitScreen(FeedBackDetailsActivity::class.java, "How would you rate life on board?")
        // The saved choice's chip opens the options sheet.
        Phone.scrollTo("Internet access")
        Phone.click("Internet access")
        StandIn.await { Phone.find("Working hours") != null }
        // Each sheet turned with the phone shows its question's choices again, and its close icon closes it.
        Phone.turn()
        StandIn.await { Phone.find("Working hours") != null }
        Phone.find("Working hours")!!.rootView.findViewById<View>(R.id.closeBottomSheet).performClick()
        StandIn.await { Phone.find("Working hours") == null }
        Phone.scrollTo("Rate the condition of the accommodation")
        Phone.row("Rate the condition of the accommodation").findViewById<View>(R.id.ratingSelection).performClick()
        StandIn.await { Phone.find("Select rating( 1 - 10 )") != null }
        Phone.turn()
        StandIn.await { Phone.find("Select rating( 1 - 10 )") != null }
    }

    @Test
    fun aScreenshotFromTheFloatingButtonShowsInTheThreadWithItsImageAndADeletedMessageIsGone() {
        open("Queries and Feedback")
        StandIn.await { Phone.find("TRAVEL") != null }
        // The floating button of the queries library hands the app a screenshot of the screen.
        home!!.CallBackImageEditor(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
        Phone.awaitScreen(QueriesFeedbackDetailActivity::class.java, "Type a message")
        Phone.type("Type a message", "The payslip list does not scroll")
        Phone.screen.findViewById<View>(R.id.send).performClick()
        Phone.allow()
        StandIn.await { Phone.find("Thanks for contacting our Support Team!") != null }
        // The success dialog's OK closes the screen: the thread is read from the list.
        Phone.click("OK")
        assertTrue(Phone.screen.isFinishing)
        val message = server.store().first("queryMessages", "Query", "The payslip list does not scroll")!!
        val image = message["AttachmentInfo"].asJsonArray.single().asJsonObject["FileName"].asString
        assertEquals("jpeg", image.substringAfterLast('.'))
        assertTrue(server.store().file(image).isNotEmpty())

        // The list opened again shows the query; its thread, the message with its image; a long
        // press deletes it.
        Phone.screen = home!!
        home!!.onBackPressed()
        Phone.scrollTo("Queries and Feedback")
        Phone.click("Queries and Feedback")
        StandIn.await { Phone.find("The payslip list does not scroll") != null }
        Phone.click("The payslip list does not scroll")
        Phone.awaitScreen(QueriesFeedbackDetailActivity::class.java, "The payslip list does not scroll")
        val bubble = Phone.row("The payslip list does not scroll")
        assertTrue(bubble.findViewById<View>(R.id.imageView).isShown)
        bubble.findViewById<View>(R.id.imageView).performLongClick()
        StandIn.await { Phone.find(Phone.screen.getString(R.string.do_you_want_to_delete_chat)) != null }
        Phone.click(Phone.screen.getString(R.string.dialog_yes))
        StandIn.await { server.store().first("queryMessages", "DtId", message["DtId"].asString) == null }
        StandIn.await { Phone.find("The payslip list does not scroll") == null }
    }

    @Test
    fun anImageFromTheOfficeOpensWhenTappedAndIsNotOfferedForDeletion() {
        // The crew member answered the office's ticket photo, so the photo is the thread's second row.
        val reply = JsonObject().apply {
            for ((key, value) in listOf("DtId" to "303", "HdId" to "13", "Query" to "Thank you, that works.", "QueryDateTime" to "2024-07-21 13:10:00",
                    "UserId" to "1001", "UserName" to "Ravi Kumar", "IsMobileUser" to "Y", "IsDeleted" to "N")) addProperty(key, value)
            add("AttachmentInfo", JsonArray())
        }
        server.store().insert("queryMessages", reply)
        try {
            open("Queries and Feedback")
            StandIn.await { Phone.find("TRAVEL") != null }
            Phone.click("TRAVEL")
            Phone.awaitScreen(QueriesFeedbackDetailActivity::class.java, "Here is the new ticket.")
            Phone.row("Here is the new ticket.").findViewById<View>(R.id.imageView).performClick()
            Phone.pass(0)
            assertNull(Phone.find(Phone.screen.getString(R.string.do_you_want_to_delete_chat)))
            assertTrue(Phone.fragment(R.id.frameLayout) is QueriesFeedbackImageViewFragment)
        } finally {
            server.store().delete("queryMessages", "DtId", "303")
        }
    }
}
