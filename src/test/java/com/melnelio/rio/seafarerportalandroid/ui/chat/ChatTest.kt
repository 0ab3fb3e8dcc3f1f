/*
 * Drives the chat screens through Phone, as a user would, and checks both what shows and what the
 * server's ChatMessages table holds. The tests share one server whose store persists between
 * tests. Any test that adds rows therefore deletes them in a finally block, even when an assertion
 * fails, so the seeded conversations stay as they were for the other tests.
 */
package com.melnelio.rio.seafarerportalandroid.ui.chat

import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject

import com.melnelio.rio.seafarerportalandroid.Phone
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.chat.view.ChatDetailsActivity
import com.melnelio.rio.seafarerportalandroid.ui.chat.view.ChatFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Chat from the home screen: the contact list and its filter, a conversation and a sent message. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * The field initializer runs for each test instance and sets BASE_URL before any screen
     * starts, while the server itself is made only once.
     */
    private val server = StandIn.start()

    /** Home, then the bottom bar's Chat, once the contact list shows. */
    private fun contacts() {
        Phone.home()
        Phone.click("Chat")
        // Both conditions are needed, because the fragment shows before the server's contact list
        // fills it.
        StandIn.await { Phone.fragment() is ChatFragment && Phone.find("Anna Berg") != null }
    }

    private fun send(text: String) {
        Phone.type("Type a message", text)
        Phone.clickId(R.id.send)
    }

    @Test
    fun filterNarrowsTheContactsAndASentMessageShowsAndIsStored() {
        contacts()
        // The test expects the filter to ignore case and match within a name: "OLS" keeps one
        // seeded contact and hides another.
        Phone.type("Search by name", "OLS")
        StandIn.await { Phone.find("Anna Berg") == null }
        assertNotNull(Phone.find("Maria Olsen"))
        // Clearing the filter must bring the full list back before the next tap looks for a
        // contact.
        Phone.type("Search by name", "")
        StandIn.await { Phone.find("Anna Berg") != null }

        Phone.click("Lars Nilsen")
        // The conversation counts as loaded once one of its seeded messages shows.
        Phone.awaitScreen(ChatDetailsActivity::class.java, "Done, seat 14C.")
        val text = "Is my crew change in Bergen confirmed?"
        try {
            send(text)
            // The message field being emptied is taken as the sign that the send finished.
            StandIn.await { Phone.screen.findViewById<EditText>(R.id.message).text.isEmpty() }
            assertNotNull(Phone.find(text))
            // single() fails on zero or on several matching rows. The row must link sender 1001 to
            // contact 2002.
            val stored = server.store().where("ChatMessages", "Message", text).single()
            assertEquals(listOf("1001", "2002"), listOf(stored["EmpId"].asString, stored["To_User_Id"].asString))
        } finally {
            server.store().delete("ChatMessages", "Message", text)
        }
    }

    @Test
    fun aLongConversationShowsItsOlderMessagesWhenScrolledBack() {
        val store = server.store()
        // The 45 rows are timed one minute apart (09:01 to 09:45), so their time order is their
        // number. The "watch" DeviceId marks them for the cleanup below.
        for (n in 1..45) store.insert("ChatMessages", JsonObject().apply {
            for ((key, value) in listOf("EmpId" to "1001", "ContactId" to "2003", "Chat_Id" to "${9900 + n}", "Parent_Id" to "",
                    "Chat_Created_On" to "02-03-2024 09:%02d:00".format(n), "Message" to "Watch report $n", "From_User_Id" to "2003",
                    "To_User_Id" to "1001", "Username" to "Maria Olsen", "Is_Read" to "Y", "Is_Mobile" to "N", "DeviceId" to "watch")) addProperty(key, value)
        })
        try {
            contacts()
            Phone.click("Maria Olsen")
            Phone.awaitScreen(ChatDetailsActivity::class.java, "Watch report 45")
            // The newest page shows; scrolled back (up, the list runs from the bottom), the older pages come one by one.
            val list = Phone.screen.findViewById<RecyclerView>(R.id.rcvChatDt)
            // Only the newest page of 20 loads first.
            assertEquals(20, list.adapter!!.itemCount)
            // Each pass drags the list up by 200 px. The wait ends at 46 items, one more than the
            // rows added, so every added message has loaded.
            StandIn.await {
                list.scrollBy(0, -200)
                // The replies to what a drag asked for are all in before the app takes them, as on a busy phone.
                Thread.sleep(100)
                list.adapter!!.itemCount == 46
            }
            // With all pages in, scrollTo walks the rows down to the oldest message.
            assertNotNull(Phone.scrollTo("Watch report 1"))
        } finally {
            store.delete("ChatMessages", "DeviceId", "watch")
        }
    }

    @Test
    fun aBlankMessageIsNotSent() {
        contacts()
        Phone.type("Search by name", "Sofia")
        StandIn.await { Phone.find("Sofia Lind") != null }
        Phone.click("Sofia Lind")
        Phone.awaitScreen(ChatDetailsActivity::class.java)
        // The send is tried only after ChatWhiteSpace has been hidden.
        StandIn.await { Phone.screen.findViewById<View>(R.id.ChatWhiteSpace).visibility == View.GONE }
        send("   ")
        Phone.pass(1)
        // The loader stays hidden and the store has no message for contact 2102, so a
        // whitespace-only text neither starts a request nor reaches the server.
        assertEquals(View.GONE, Phone.screen.findViewById<View>(R.id.ChatLoader).visibility)
        assertEquals(0, server.store().where("ChatMessages", "ContactId", "2102").size)
    }
}
